package player;

import android.content.Context;

/**
 * Stand-in for ExoPlayer's renderers factory: holds the context the player plays in.
 */
public class RendererFactory {

    public final Context context;

    public RendererFactory(Context context) {
        this.context = context;
    }
}
