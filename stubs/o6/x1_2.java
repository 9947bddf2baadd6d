package o6;

/**
 * Stand-in for a Google Mobile Ads SDK value supplier.
 */
public interface x1_2 {
    Object zza_3();
}
