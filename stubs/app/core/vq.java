package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's debug-logging gate. Without the SDK the gate is off.
 */
public final class vq {
    public static final vq a = new vq();

    public Object f() {
        return Boolean.FALSE;
    }
}
