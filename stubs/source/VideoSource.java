package source;

import android.net.Uri;
import android.os.Handler;

import datasource.DataSourceFactory;
import extractor.ExtractorFactory;

/**
 * Stand-in for ExoPlayer's extractor media source: the clip's address and how it is read.
 */
public class VideoSource {

    public final Uri uri;
    public final DataSourceFactory dataSourceFactory;
    public final ExtractorFactory extractorFactory;

    /**
     * The handler and listener are unused; ExoPlayer sends load events to them.
     */
    public VideoSource(Uri uri, DataSourceFactory dataSourceFactory, ExtractorFactory extractorFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorFactory = extractorFactory;
    }
}
