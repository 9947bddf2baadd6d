package extractor;

/**
 * Stand-in for ExoPlayer's extractors factory: MediaPlayer picks the container format itself.
 */
public class ExtractorFactory {
}
