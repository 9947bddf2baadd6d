package app.core;

/**
 * Stand-in for ExoPlayer's extractor type.
 */
public interface yl2 {}
