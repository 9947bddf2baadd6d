package config;

/**
 * The app's stored settings; AppConfigManager reads and writes them.
 */
public class AppConfig {

    /** How many times the app was started, counted by StartActivity up to 8. */
    public int launchCount;
    /** Set once the user rated the app (or at the seventh launch), so rating prompts stop. */
    public boolean rated;
    /** Set when the intro dialog was closed. */
    public boolean introSeen;
    /** Turns all ads off. */
    public boolean adsDisabled;
}
