package app.core;

/**
 * Stand-in for ExoPlayer's internal player base: the state getters a player answers.
 */
public abstract class AbstractPlayer {

    public abstract TrackInfo getCurrentTracks();

    public abstract MediaTimeline getCurrentTimeline();

    public abstract long getContentPosition();

    public abstract int getPlaybackState();

    public abstract int getCurrentAdGroupIndex();

    public abstract long getTotalBufferedDuration();

    public abstract int getCurrentAdIndexInAdGroup();

    public abstract int getCurrentMediaItemIndex();

    public abstract int getCurrentPeriodIndex();

    public abstract int getRepeatMode();

    public abstract boolean isPlayingAd();

    public abstract boolean getShuffleModeEnabled();

    public abstract long getCurrentPosition();

    public abstract boolean getPlayWhenReady();

    public abstract int getPlaybackSuppressionReason();
}
