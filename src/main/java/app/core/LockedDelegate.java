/*
 * Wraps a PlayerImpl built in the constructor and makes each getter wait on a ConditionVariable
 * before forwarding to that delegate. PlayerImpl receives this wrapper while it is being built, so
 * calls can arrive before the delegate field is assigned. Those calls wait until the constructor
 * opens the condition. The constructor opens it inside finally, so waiting callers are released
 * even if PlayerImpl's constructor throws.
 */
package app.core;

import android.os.ConditionVariable;

@Deprecated
public final class LockedDelegate extends AbstractPlayer {
  public final PlayerImpl delegate;
  /**
   * A new ConditionVariable starts closed. Once opened by the constructor it is never closed here,
   * so every later block() returns at once.
   */
  public final ConditionVariable lock = new ConditionVariable();

  public LockedDelegate(PlayerBuilder builder) {
    try {
      // Code running inside PlayerImpl's constructor on this same thread must not call these
      // getters, because block() would wait for an open that only happens after this line.
      delegate = new PlayerImpl(builder, this);
    } finally {
      lock.open();
    }
  }

  @Override
  public final TrackInfo getCurrentTracks() {
    lock.block();
    return delegate.getCurrentTracks();
  }

  @Override
  public final MediaTimeline getCurrentTimeline() {
    lock.block();
    return delegate.getCurrentTimeline();
  }

  @Override
  public final long getContentPosition() {
    lock.block();
    return delegate.getContentPosition();
  }

  @Override
  public final int getPlaybackState() {
    lock.block();
    return delegate.getPlaybackState();
  }

  @Override
  public final int getCurrentAdGroupIndex() {
    lock.block();
    return delegate.getCurrentAdGroupIndex();
  }

  @Override
  public final long getTotalBufferedDuration() {
    lock.block();
    PlayerImpl delegate = this.delegate;
    // The delegate's thread check runs first. Its playbackInfo.totalBufferedUs is then read
    // directly and passed through MediaUtil.toMillis.
    delegate.verifyThread();
    return MediaUtil.toMillis(delegate.playbackInfo.totalBufferedUs);
  }

  @Override
  public final int getCurrentAdIndexInAdGroup() {
    lock.block();
    return delegate.getCurrentAdIndexInAdGroup();
  }

  @Override
  public final int getCurrentMediaItemIndex() {
    lock.block();
    return delegate.getCurrentMediaItemIndex();
  }

  @Override
  public final int getCurrentPeriodIndex() {
    lock.block();
    return delegate.getCurrentPeriodIndex();
  }

  @Override
  public final int getRepeatMode() {
    lock.block();
    // The delegate's thread check still runs, but the result is a fixed 0 whatever the delegate's
    // state.
    delegate.verifyThread();
    return 0;
  }

  @Override
  public final boolean isPlayingAd() {
    lock.block();
    return delegate.isPlayingAd();
  }

  @Override
  public final boolean getShuffleModeEnabled() {
    lock.block();
    // As with getRepeatMode, the thread check runs and the result is a fixed false.
    delegate.verifyThread();
    return false;
  }

  @Override
  public final long getCurrentPosition() {
    lock.block();
    return delegate.getCurrentPosition();
  }

  @Override
  public final boolean getPlayWhenReady() {
    lock.block();
    return delegate.getPlayWhenReady();
  }

  @Override
  public final int getPlaybackSuppressionReason() {
    lock.block();
    return delegate.getPlaybackSuppressionReason();
  }
}
