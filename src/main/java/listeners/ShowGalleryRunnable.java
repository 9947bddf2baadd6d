/*
 * Plays a brief muted preview from the start, then schedules GalleryHideRunnable to return to the
 * pager and pause.
 */
package listeners;

import android.os.Handler;

import com.ellevik.camera.livephoto.activities.GalleryActivity;


import player.VideoPlayer;

public final class ShowGalleryRunnable implements Runnable {

    public final GalleryActivity activity;

    public final VideoPlayer controller;

    public ShowGalleryRunnable(GalleryActivity activity, VideoPlayer controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public final void run() {
        GalleryActivity activity = this.activity;
        VideoPlayer controller = this.controller;
        // Muting and seeking to 0 come before play, so each preview starts silent from the first
        // frame.
        controller.setVolume(0.0f);
        activity.showPlayer(false);
        controller.player.seekTo(0L);
        controller.player.setPlaying(true);
        (new Handler()).postDelayed(new GalleryHideRunnable(activity, controller), 800L);
    }
}
