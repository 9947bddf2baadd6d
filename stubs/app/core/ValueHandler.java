package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's internal handler type bound to a ConfigHolder.
 */
public interface ValueHandler {}
