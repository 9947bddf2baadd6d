package app.render;

import app.core.ConfigHolder;
import app.core.ValueHandler;

/**
 * Stand-in for a Google Mobile Ads SDK internal handler bound to a ConfigHolder.
 */
public final class RenderCallbacks implements ValueHandler {

    public RenderCallbacks(ConfigHolder holder, int kind) {}
}
