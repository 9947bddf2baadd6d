/*
 * On click, opens the delete bottom sheet over the gallery, giving it a GalleryCallback built from
 * the activity and the item list held here.
 */
package listeners;

import android.view.View;

import com.ellevik.camera.livephoto.activities.GalleryActivity;

import java.util.List;

import app.callbacks.GalleryCallback;
import app.sheet.DeleteSheetFragment;

public final class ShowGalleryDialogClickListener implements View.OnClickListener {

    public final GalleryActivity activity;

    public final List items;

    public ShowGalleryDialogClickListener(GalleryActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.FragmentActivity supportActivity = this.activity;
        List listValue = this.items;
        GalleryCallback listener = new GalleryCallback(supportActivity, listValue);
        DeleteSheetFragment dialog = new DeleteSheetFragment(null, listener);
        String TAG = DeleteSheetFragment.TAG;
        // A new sheet is built on each click and added through the activity's support fragment
        // manager under DeleteSheetFragment.TAG.
        dialog.show(supportActivity.getSupportFragmentManager(), TAG);
    }
}
