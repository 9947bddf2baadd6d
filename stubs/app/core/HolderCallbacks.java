package app.core;

/**
 * Stand-in for a Google Mobile Ads SDK internal handler bound to a ConfigHolder.
 */
public final class HolderCallbacks implements ValueHandler {

    public HolderCallbacks(ConfigHolder holder, int kind) {}
}
