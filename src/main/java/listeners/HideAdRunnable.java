/*
 * Delayed step that puts the gallery back on its pager and stops the preview player.
 */
package listeners;

import com.ellevik.camera.livephoto.activities.GalleryActivity;

import callbacks.PlayerPageCallback;
import player.VideoPlayer;

/**
 * Same end step as GalleryHideRunnable, but the activity is reached through its PlayerPageCallback
 * owner.
 */
public final class HideAdRunnable  implements Runnable  {

    public final PlayerPageCallback owner;

    public final VideoPlayer controller;

    public HideAdRunnable(PlayerPageCallback owner, VideoPlayer controller) {
        this.owner = owner;
        this.controller = controller;
    }

    @Override
    public final void run() {
        PlayerPageCallback owner = this.owner;
        VideoPlayer controller = this.controller;
        // owner.activity is read when the runnable runs, not when it is created, so it sees
        // whatever activity the callback holds at that moment.
        GalleryActivity activity = owner.activity;
        activity.showPager();
        controller.player.setPlaying(false);
    }

}
