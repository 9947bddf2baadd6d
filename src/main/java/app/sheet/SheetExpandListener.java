/*
 * Opens a bottom sheet dialog fully expanded and keeps it from being hidden by swiping.
 */
package app.sheet;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellevik.camera.livephoto.R;

/**
 * Single show listener for the ad sheet. It matches SheetShowListener, except that skipCollapsed
 * and hideable are set to false.
 */
public final class SheetExpandListener implements DialogInterface.OnShowListener {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final SheetExpandListener INSTANCE = new SheetExpandListener();

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        // Does nothing when the dialog has no design_bottom_sheet container; the listener must be
        // attached to a BottomSheetDialog, or the cast throws.
        if (frameLayout != null) {
            BottomSheetBehavior.from(frameLayout).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(frameLayout).setSkipCollapsed(false);
            BottomSheetBehavior.from(frameLayout).setHideable(false);

        }
    }
}
