package app.core;

/**
 * Stand-in for an ExoPlayer class whose static field AppUtils reads only to start class
 * initialisation.
 */
public final class ab0 {
    public static int K;
}
