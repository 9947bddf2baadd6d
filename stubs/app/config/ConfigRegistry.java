package app.config;

/**
 * Stand-in for the Google Mobile Ads SDK's internal flag registry: there is no remote config, so
 * every flag reads as its default.
 */
public final class ConfigRegistry {

    public static final ConfigRegistry instance = new ConfigRegistry();

    public final FlagStore flagStore = new FlagStore();

    public static final class FlagStore {

        /** A flag key holds its default value, which is returned as is. */
        public Object get(Object flag) {
            return flag;
        }
    }
}
