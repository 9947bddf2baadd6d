package app.core;

/**
 * Stand-in for a Google Mobile Ads SDK internal handler bound to a ConfigHolder.
 */
public final class IndexedCallbacks implements ValueHandler {

    public IndexedCallbacks(ConfigHolder holder, int kind) {}
}
