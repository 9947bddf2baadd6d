/*
 * Tests that AudioTimestampTracker extends an AudioTrack's 32-bit frame position into a 64-bit
 * count by adding 2^32 each time the reported position falls below the last good one. A stub track
 * replays fixed positions, one per updateTimestamp call, and a reset onto a new track must clear
 * the count.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioTimestampTrackerTest {

    /** A track whose 32-bit frame counter reports the given positions in turn; -1 means none. */
    private static AudioTrack track(long... positions) {
        return new AudioTrack(AudioManager.STREAM_MUSIC, 44_100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM) {
            int next;

            @Override
            public boolean getTimestamp(AudioTimestamp timestamp) {
                // Each poll consumes one entry, so polling more times than there are entries
                // throws ArrayIndexOutOfBoundsException.
                long position = positions[next++];
                if (position < 0) {
                    return false;
                }
                timestamp.framePosition = position;
                timestamp.nanoTime = position * 1000;
                return true;
            }
        };
    }

    @Test
    public void wrapsAreCountedIntoTheAccumulatedPosition() {
        AudioTimestampTracker tracker = new AudioTimestampTracker();
        tracker.reset(track(4294967290L, 10, -1, 5), false);
        assertTrue(tracker.updateTimestamp());
        assertEquals(4294967290L, tracker.getAccumulatedPosition());
        // 10 is below 4294967290, which counts as one wrap: 4294967296 + 10 = 4294967306, with a
        // nanoTime of 10 × 1000.
        assertTrue(tracker.updateTimestamp());
        assertEquals(4294967306L, tracker.getAccumulatedPosition());
        assertEquals(10_000, tracker.getNanoTime());
        assertFalse(tracker.updateTimestamp());
        assertEquals(4294967306L, tracker.getAccumulatedPosition());
        // After the failed poll, 5 is below the last good position 10, so this is a second wrap: 5
        // + 2 × 2^32.
        assertTrue(tracker.updateTimestamp());
        assertEquals(5 + (2L << 32), tracker.getAccumulatedPosition());

        // A reset onto a new track drops both wraps: the count is 0 before polling and 3 after.
        tracker.reset(track(3), false);
        assertEquals(0, tracker.getAccumulatedPosition());
        assertTrue(tracker.updateTimestamp());
        assertEquals(3, tracker.getAccumulatedPosition());
    }
}
