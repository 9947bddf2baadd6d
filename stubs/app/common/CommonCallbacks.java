package app.common;

import app.core.ConfigHolder;
import app.core.ValueHandler;

/**
 * Stand-in for a Google Mobile Ads SDK internal handler bound to a ConfigHolder.
 */
public final class CommonCallbacks implements ValueHandler {

    public CommonCallbacks(ConfigHolder holder, int kind) {}
}
