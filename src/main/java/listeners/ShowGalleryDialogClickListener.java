package listeners;

import android.view.View;

import com.ellevik.camera.livephoto.activities.GalleryActivity;

import java.util.List;
import java.util.Objects;

import callbacks.GalleryDialogCallback;
import dialogs.GalleryDialog;

/**
 * Opens the gallery dialog for the given items when the view is clicked.
 */
public final class ShowGalleryDialogClickListener implements View.OnClickListener {

    public final GalleryActivity activity;

    public final List items;

    public ShowGalleryDialogClickListener(GalleryActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.q_2 supportActivity = this.activity;
        List listValue = this.items;
        int defaultValue = GalleryActivity.DEFAULT_VALUE;
        Objects.requireNonNull(supportActivity);
        // The callback receives the same item list that this listener was built with.
        GalleryDialogCallback listener = new GalleryDialogCallback(supportActivity, listValue);
        GalleryDialog dialog = new GalleryDialog(null, listener);
        String TAG = GalleryDialog.TAG;
        // TAG names the dialog for the fragment manager so it can be found again by tag.
        dialog.o0(supportActivity.o(), TAG);
    }
}
