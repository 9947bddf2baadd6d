package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's debug-logging state: a lock and whether debug logging
 * is already enabled.
 */
public final class k70 {
    public static final Object b = new Object();
    public static boolean c;
}
