package app.support;

import app.core.ConfigHolder;
import app.core.ValueHandler;

/**
 * Stand-in for a Google Mobile Ads SDK internal handler bound to a ConfigHolder.
 */
public final class SupportCallbacks implements ValueHandler {

    public SupportCallbacks(ConfigHolder holder, int kind) {}
}
