package k6;

/**
 * Stand-in for a Google Mobile Ads SDK value holder. Without the SDK it holds no value.
 */
public final class ga_2 {
    public static final ga_2 q = new ga_2();

    public ga_2 zza_5() {
        return this;
    }

    public Object zza() {
        return null;
    }
}
