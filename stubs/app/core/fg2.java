package app.core;

import java.util.regex.Pattern;

/**
 * Stand-in for ExoPlayer's codec utilities. AppUtils reads the pattern only to start class
 * initialisation; here it matches the Google software codec names that AppUtils scores.
 */
public final class fg2 {
    public static final Pattern a = Pattern.compile("^OMX\\.google\\.");
}
