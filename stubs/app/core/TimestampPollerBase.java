package app.core;

import android.media.AudioTrack;

/**
 * Stand-in for ExoPlayer's internal audio timestamp poller base: holds the polled track and leaves
 * the timestamp reads to the subclass.
 */
public abstract class TimestampPollerBase {

    public AudioTrack audioTrack;

    /** Switches to a new track; the flag is not used here. */
    public void reset(AudioTrack audioTrack, boolean flag) {
        this.audioTrack = audioTrack;
    }

    public abstract boolean updateTimestamp();

    public abstract long getAccumulatedPosition();

    public abstract long getNanoTime();
}
