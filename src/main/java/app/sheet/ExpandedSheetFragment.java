/*
 * Shows a share sheet whose two buttons call ListAction.share, with false for the photo or true
 * for the video, and then dismiss. When the sheet is built without an action, as after recreation,
 * onCreate turns off the dialog and dismisses. onCreateView then returns no view, so the fragment
 * never calls onViewCreated and the buttons are never wired to a null action.
 */
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ellevik.camera.livephoto.R;

import actions.ListAction;

/**
 * Bottom sheet that shares the gallery item currently shown, as a photo or as a video.
 */
public class ExpandedSheetFragment extends BottomSheetDialogFragment {
    public static final String TAG = "ExpandedSheetFragment";

    public final ListAction action;

    /**
     * The fragment manager rebuilds a showing sheet with this when the activity is recreated; the
     * action is not kept, so that sheet closes.
     */
    public ExpandedSheetFragment() {
        this(null, null);
    }

    public ExpandedSheetFragment(String name, ListAction action) {
        this.action = action;
    }

    @Override
    public void onCreate(Bundle bundledInstanceState) {
        super.onCreate(bundledInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        if (action == null) {
            // setShowsDialog(false) comes before the dismiss, so no dialog is built for a sheet
            // that has nothing to share.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundledInstanceState) {
        if (action == null)
            return null;
        return inflater.inflate(R.layout.sheet_share, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundledInstanceState) {
        view.findViewById(R.id.share_photo).setOnClickListener(v -> {
            action.share(false);
            dismiss();
        });
        view.findViewById(R.id.share_video).setOnClickListener(v -> {
            action.share(true);
            dismiss();
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle bundledInstanceState) {
        // The cast relies on BottomSheetDialogFragment returning a BottomSheetDialog. The show
        // listener is attached before the dialog is first shown, so
        // SheetShowListener.collapseSheet runs on that first show.
        Dialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundledInstanceState);
        bottomSheetDialog.setOnShowListener(SheetShowListener.collapseSheet);
        return bottomSheetDialog;
    }
}
