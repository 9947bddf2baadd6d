package app.core;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for ExoPlayer's extractors factory: creates the extractors to try on a media URI.
 */
public interface dm2 {
    yl2[] l(Uri uri, Map responseHeaders);
}
