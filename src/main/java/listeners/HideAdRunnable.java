package listeners;

import com.ellevik.camera.livephoto.activities.GalleryActivity;

import player.VideoPlayer;

/**
 * Same end step as GalleryHideRunnable, but the activity is reached through its Callback owner.
 */
public final class HideAdRunnable  implements Runnable  {

    public final GalleryActivity.Callback owner;

    public final VideoPlayer controller;

    public HideAdRunnable(GalleryActivity.Callback owner, VideoPlayer controller) {
        this.owner = owner;
        this.controller = controller;
    }

    @Override
    public final void run() {
        GalleryActivity.Callback owner = this.owner;
        VideoPlayer controller = this.controller;
        // The activity is looked up when this runs, not when it is built.
        GalleryActivity activity = owner.activity;
        int defaultValue = GalleryActivity.DEFAULT_VALUE;
        activity.showPager();
        controller.player.setPlaying(false);
    }

}
