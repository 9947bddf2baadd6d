package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's exception reporter.
 */
public interface th1 {
    void g(Throwable error, String message);

    void h(Throwable error, String message, float value);
}
