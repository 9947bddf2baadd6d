package app.core;

/**
 * Stand-in for ExoPlayer's codec info: the codec's name.
 */
public final class sf2 {
    public String a;
}
