package app.core;

/**
 * Stand-in for ExoPlayer's internal player implementation: an idle player with nothing loaded.
 */
public final class PlayerImpl {

    public final PlaybackInfo playbackInfo = new PlaybackInfo();

    public PlayerImpl(PlayerBuilder builder, AbstractPlayer wrapper) {}

    /** There is no playback thread, so any thread may call. */
    public void verifyThread() {}

    public TrackInfo getCurrentTracks() {
        return TrackInfo.EMPTY;
    }

    public MediaTimeline getCurrentTimeline() {
        return MediaTimeline.EMPTY;
    }

    public long getContentPosition() {
        return 0L;
    }

    /** 1 is the idle state. */
    public int getPlaybackState() {
        return 1;
    }

    /** -1: no ad is playing. */
    public int getCurrentAdGroupIndex() {
        return -1;
    }

    public int getCurrentAdIndexInAdGroup() {
        return -1;
    }

    public int getCurrentMediaItemIndex() {
        return 0;
    }

    public int getCurrentPeriodIndex() {
        return 0;
    }

    public boolean isPlayingAd() {
        return false;
    }

    public long getCurrentPosition() {
        return 0L;
    }

    public boolean getPlayWhenReady() {
        return false;
    }

    /** 0: playback is not suppressed. */
    public int getPlaybackSuppressionReason() {
        return 0;
    }

    public static final class PlaybackInfo {

        public long totalBufferedUs;
    }
}
