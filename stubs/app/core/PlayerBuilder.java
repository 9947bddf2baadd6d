package app.core;

/**
 * Stand-in for ExoPlayer's internal player builder.
 */
public class PlayerBuilder {}
