/*
 * buildFuture submits an IndexedTask, built with this source and code 6, to the given executor and
 * returns its future. The static resolveViewActivity asks the PackageManager which activity would
 * handle an ACTION_VIEW intent for a URL.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.tasks.IndexedTask;

public final class ViewIntentSource implements SignalSource {
    public final FutureExecutor sourceProvider;
    public final Context context;

    public ViewIntentSource(FutureExecutor sourceProvider, Context context) {
        this.sourceProvider = sourceProvider;
        this.context = context;
    }

    @Override
    public final FutureResult buildFuture() {
        // Each call submits a new task, so repeated calls run the work again.
        return sourceProvider.submit(new IndexedTask(this, 6));
    }

    @Override
    public final int getVersion() {
        return 38;
    }

    /**
     * Only activities accepting the default category are returned; null when nothing handles the
     * URL.
     */
    public static ResolveInfo resolveViewActivity(PackageManager pm, String url) {
        // Uri.parse does not validate the string, so a malformed URL still produces an intent to
        // resolve.
        return pm.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), PackageManager.MATCH_DEFAULT_ONLY);
    }
}
