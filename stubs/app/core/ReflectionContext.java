package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's internal reflection context: its config and the handle
 * passed to reflected calls.
 */
public final class ReflectionContext {

    public final Config config = new Config();
    public Object handle;

    public static final class Config {

        public boolean enabled;
    }
}
