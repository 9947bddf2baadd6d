/*
 * Delayed step that ends a short preview by returning the gallery to its pager and pausing the
 * controller's player. ShowGalleryRunnable posts it 800 ms after playback starts.
 */
package listeners;

import com.ellevik.camera.livephoto.activities.GalleryActivity;

import player.VideoPlayer;

public final class GalleryHideRunnable implements Runnable {

    public final GalleryActivity activity;

    public final VideoPlayer controller;

    public GalleryHideRunnable(GalleryActivity activity, VideoPlayer controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public final void run() {
        GalleryActivity activity = this.activity;
        VideoPlayer controller = this.controller;
        activity.showPager();
        controller.player.setPlaying(false);
    }
}
