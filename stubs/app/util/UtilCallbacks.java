package app.util;

import app.core.ConfigHolder;
import app.core.ValueHandler;

/**
 * Stand-in for a Google Mobile Ads SDK internal handler bound to a ConfigHolder.
 */
public final class UtilCallbacks implements ValueHandler {

    public UtilCallbacks(ConfigHolder holder, int kind) {}
}
