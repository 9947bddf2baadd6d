/*
 * Turns the frame counter from AudioTrack.getTimestamp into a position that keeps growing by
 * counting wraparounds. updateTimestamp refills the shared AudioTimestamp and recomputes the
 * position. The getters return what the last successful update stored, and reset clears the wrap
 * state when a new track is attached.
 */
package app.core;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker extends TimestampPollerBase {
    public final AudioTimestamp timestamp = new AudioTimestamp();
    public long accumulatedPosition;
    public long lastFramePosition;
    public long wrapCount;

    @Override
    public final boolean updateTimestamp() {
        AudioTimestamp audioTimestamp = this.timestamp;
        boolean hasTimestamp = this.audioTrack.getTimestamp(audioTimestamp);
        if (hasTimestamp) {
            long framePosition = audioTimestamp.framePosition;
            // A smaller frame position than last time means the 32-bit counter wrapped.
            if (this.lastFramePosition > framePosition) {
                this.wrapCount++;
            }
            this.lastFramePosition = framePosition;
            // Each wrap adds 2^32 frames, so after one wrap a raw position of 10 becomes
            // 4294967306.
            this.accumulatedPosition = framePosition + (this.wrapCount << 32);
        }
        // On false, every field keeps its previous value, so the getters keep reporting the last
        // good reading.
        return hasTimestamp;
    }

    @Override
    public final long getAccumulatedPosition() {
        return this.accumulatedPosition;
    }

    @Override
    public final long getNanoTime() {
        // This is the time paired with the frame position of the last successful getTimestamp
        // call.
        return this.timestamp.nanoTime;
    }

    @Override
    public final void reset(AudioTrack audioTrack, boolean flag) {
        super.reset(audioTrack, flag);
        this.wrapCount = 0L;
        this.lastFramePosition = 0L;
        this.accumulatedPosition = 0L;
    }
}
