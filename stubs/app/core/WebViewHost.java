package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's internal ad WebView host.
 */
public interface WebViewHost {}
