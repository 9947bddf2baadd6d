package callbacks;

import com.ellevik.camera.livephoto.activities.GalleryActivity;

import listeners.HideAdRunnable;
import player.VideoPlayer;

/**
 * Pressing a gallery page plays its clip with sound over the still; releasing returns to the
 * still.
 */
public final class PlayerPageCallback {

    public final GalleryActivity activity;

    public final VideoPlayer player;

    public PlayerPageCallback(GalleryActivity activity, VideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    public void onPress() {
        // Volume is set before playback starts, so sound begins at initialVolume.
        player.setVolume(activity.initialVolume);
        activity.showPlayer(true);
        // Rewinds, so every press plays the clip from its start.
        player.player.seekTo(0L);
        player.player.setPlaying(true);
    }

    public void onRelease() {
        // A new runnable each release, run at once on the calling thread.
        new HideAdRunnable(this, player).run();
    }
}
