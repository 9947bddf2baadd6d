/*
 * Builds a send intent for the gallery's current capture. share reads the pager position from the
 * activity and takes that MediaItem's video or image path. It turns the path into a content URI
 * under the package name plus ".provider" authority and opens a chooser. The read grant flag lets
 * the receiving app open that URI.
 */
package actions;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.ellevik.camera.livephoto.R;
import com.ellevik.camera.livephoto.activities.GalleryActivity;

import java.io.File;
import java.util.List;

import model.MediaItem;

/**
 * Shares the gallery's current capture, its photo or its video, through GenericFileProvider.
 */
public final class ListAction {

    public final FragmentActivity activity;

    public final List items;

    public final int type;

    public ListAction(FragmentActivity activity, List items, int type) {
        this.activity = activity;
        this.items = items;
        this.type = type;
    }

    public void share(boolean video) {
        // The cast throws ClassCastException unless activity is a GalleryActivity, and
        // currentPosition must be a valid index into items.
        MediaItem item = (MediaItem) items.get(((GalleryActivity) activity).currentPosition);
        File file = new File(video ? item.videoPath : item.imagePath);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(video ? "video/mp4" : "image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
