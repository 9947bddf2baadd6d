package app.core;

/**
 * Stand-in for a Google Mobile Ads SDK internal handler bound to a ConfigHolder.
 */
public final class HolderActions implements ValueHandler {

    public HolderActions(ConfigHolder holder, int kind) {}
}
