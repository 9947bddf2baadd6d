/*
 * Expands a bottom sheet dialog when it is shown, for use as the dialog's show listener. Two
 * shared instances are built, with modes 0 and 1, and onShow branches on mode. Both branches apply
 * the same settings: expanded, collapsed state skipped, and hideable.
 */
package app.sheet;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellevik.camera.livephoto.R;

public final class SheetShowListener implements DialogInterface.OnShowListener {

    public static final SheetShowListener expandSheet;
    public static final SheetShowListener collapseSheet;

    static {

        expandSheet = new SheetShowListener(0);
        collapseSheet = new SheetShowListener(1);
    }

    /**
     * Only 0 is tested; 1 and any other value fall to the default branch.
     */
    public final int mode;

    public SheetShowListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (mode) {
            case 0: {
                FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialog)
                        .findViewById(R.id.design_bottom_sheet);
                // With no sheet container nothing changes. Skipping the collapsed state means a
                // drag down hides the sheet instead of stopping at peek height.
                if (frameLayout != null) {
                    BottomSheetBehavior.from(frameLayout).setState(BottomSheetBehavior.STATE_EXPANDED);
                    BottomSheetBehavior.from(frameLayout).setSkipCollapsed(true);
                    BottomSheetBehavior.from(frameLayout).setHideable(true);
                }
                return;
            }
            default: {
                FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialog)
                        .findViewById(R.id.design_bottom_sheet);
                if (frameLayout != null) {
                    BottomSheetBehavior.from(frameLayout).setState(BottomSheetBehavior.STATE_EXPANDED);
                    BottomSheetBehavior.from(frameLayout).setSkipCollapsed(true);
                    BottomSheetBehavior.from(frameLayout).setHideable(true);
                }
                return;
            }
        }
    }
}
