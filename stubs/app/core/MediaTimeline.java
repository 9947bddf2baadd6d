package app.core;

/**
 * Stand-in for ExoPlayer's internal media timeline.
 */
public final class MediaTimeline {

    public static final MediaTimeline EMPTY = new MediaTimeline();
}
