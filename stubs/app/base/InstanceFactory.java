package app.base;

/**
 * Stand-in for the Google Mobile Ads SDK's internal instance factory: there is no SDK type to build,
 * so it makes a plain object.
 */
public final class InstanceFactory {

    private InstanceFactory() {}

    public static Object create() {
        return new Object();
    }
}
