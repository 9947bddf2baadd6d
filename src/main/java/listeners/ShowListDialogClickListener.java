/*
 * On click, opens the expanded bottom sheet over the gallery, driven by a ListAction built from
 * the activity and the item list held here.
 */
package listeners;

import android.view.View;

import com.ellevik.camera.livephoto.activities.GalleryActivity;

import java.util.List;

import actions.ListAction;
import app.sheet.ExpandedSheetFragment;

public final class ShowListDialogClickListener implements View.OnClickListener {

    public final GalleryActivity activity;

    public final List items;

    public ShowListDialogClickListener(GalleryActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.FragmentActivity supportActivity = this.activity;
        List listValue = this.items;
        // The constant 5 is passed to ListAction unchanged. A new sheet is shown on each click
        // under ExpandedSheetFragment.TAG.
        ListAction action = new ListAction(supportActivity, listValue, 5);
        ExpandedSheetFragment dialog = new ExpandedSheetFragment(null, action);
        String TAG = ExpandedSheetFragment.TAG;
        dialog.show(supportActivity.getSupportFragmentManager(), TAG);
    }
}
