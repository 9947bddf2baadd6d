/*
 * Maps each AppConfig field to a preference key of the same name in the private "config" file.
 * getConfig reads the four keys with defaults of 0 and false, and saveConfig writes all four back
 * in one asynchronous apply. Callers read a config, change a field and save it, as IntroDialog and
 * RateDialog do.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps AppConfig in the app's SharedPreferences.
 */
public class AppConfigManager {

    public final SharedPreferences preferences;

    public AppConfigManager(Context context) {
        this.preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * Creates a new manager on each call; the platform caches SharedPreferences per name, so each
     * manager wraps the same stored data.
     */
    public static AppConfigManager getInstance(Context context) {
        return new AppConfigManager(context);
    }

    /** A fresh copy of the stored settings. */
    public AppConfig getConfig() {
        AppConfig config = new AppConfig();
        config.launchCount = preferences.getInt("launchCount", 0);
        config.rated = preferences.getBoolean("rated", false);
        config.introSeen = preferences.getBoolean("introSeen", false);
        config.adsDisabled = preferences.getBoolean("adsDisabled", false);
        return config;
    }

    public void saveConfig(AppConfig config) {
        preferences.edit()
                .putInt("launchCount", config.launchCount)
                .putBoolean("rated", config.rated)
                .putBoolean("introSeen", config.introSeen)
                .putBoolean("adsDisabled", config.adsDisabled)
                .apply();
    }
}
