package player;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

import source.VideoSource;

/**
 * Stand-in for ExoPlayer's player: plays one source at a time through android.media.MediaPlayer.
 * Its engine (prepare) and its controls (seekTo, setPlaying) are this same object.
 */
public class VideoPlayer {

    public final RendererFactory rendererFactory;
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public final VideoPlayer engine = this;
    public final VideoPlayer player = this;
    public float volume = 1f;
    public boolean prepared;
    public boolean playing;
    public long position;

    public VideoPlayer(RendererFactory rendererFactory, bandwidth.BandwidthMeter bandwidthMeter, LoadControl loadControl) {
        this.rendererFactory = rendererFactory;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.setVolume(volume, volume);
            mp.seekTo((int) position);
            if (playing) {
                mp.start();
            }
        });
    }

    /** Replaces the current source; playback keeps its playing state and starts from 0. */
    public void prepare(VideoSource source) {
        prepared = false;
        position = 0;
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(rendererFactory.context, source.uri);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Like ExoPlayer, a source that can't be read is reported, not thrown.
            Log.e("VideoPlayer", "Cannot play " + source.uri, e);
        }
    }

    public void seekTo(long positionMs) {
        position = positionMs;
        if (prepared) {
            // The int cast wraps positions past Integer.MAX_VALUE ms, while ExoPlayer's seekTo
            // takes the full long.
            mediaPlayer.seekTo((int) positionMs);
        }
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        if (prepared) {
            if (playing) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (prepared) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /** Frees the player; later calls do nothing, as nothing is prepared. */
    public void release() {
        prepared = false;
        mediaPlayer.release();
    }

    /** Called by PlayerView when its surface comes and goes. */
    public void setDisplay(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }
}
