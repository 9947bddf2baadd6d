package datasource;

import android.content.Context;

/**
 * Stand-in for ExoPlayer's data source factory: the context and user agent a source is read with.
 */
public class DataSourceFactory {

    public final Context context;
    public final String userAgent;

    public DataSourceFactory(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
