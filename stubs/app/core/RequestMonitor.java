package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's internal WebView request monitor.
 */
public interface RequestMonitor {}
