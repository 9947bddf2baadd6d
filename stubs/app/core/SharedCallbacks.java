package app.core;

/**
 * Stand-in for a Google Mobile Ads SDK internal handler bound to a ConfigHolder.
 */
public final class SharedCallbacks implements ValueHandler {

    public SharedCallbacks(ConfigHolder holder, int kind) {}
}
