package app.core;

/**
 * Stand-in for ExoPlayer's internal current-tracks info.
 */
public final class TrackInfo {

    public static final TrackInfo EMPTY = new TrackInfo();
}
