package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's element type of the gf list.
 */
public interface ff {}
