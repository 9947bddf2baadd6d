package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import player.VideoPlayer;

/**
 * Stand-in for ExoPlayer's PlayerView: a SurfaceView that shows the player's video.
 */
public class PlayerView extends FrameLayout implements SurfaceHolder.Callback {

    public final SurfaceView surfaceView;
    public VideoPlayer player;
    public SurfaceHolder surface;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    /**
     * Unlike ExoPlayer's PlayerView, which clears its surface from the previous player, this stub
     * leaves the old player drawing to the surface.
     */
    public void setPlayer(VideoPlayer player) {
        this.player = player;
        if (surface != null) {
            player.setDisplay(surface);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
