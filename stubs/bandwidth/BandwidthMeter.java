package bandwidth;

/**
 * Stand-in for ExoPlayer's bandwidth meter: the gallery plays local files only.
 */
public class BandwidthMeter {
}
