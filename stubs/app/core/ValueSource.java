package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's internal value source.
 */
public interface ValueSource {}
