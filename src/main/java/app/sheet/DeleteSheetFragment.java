/*
 * Shows a bottom sheet with delete and dismiss buttons for the gallery, and does the deletion when
 * the sheet is dismissed. The DeleteRequest given at construction is cast to GalleryCallback,
 * whose activity and items drive onDismiss. When position equals 12, the current item's files are
 * removed, the item leaves RollStore and the pager is refreshed; the activity then finishes if no
 * items remain. A sheet rebuilt without a request closes itself in onCreate.
 */
package app.sheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.GalleryCallback;
import adapters.GalleryPagerAdapter;
import app.storage.FileUtils;
import model.MediaItem;
import storage.RollStore;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ellevik.camera.livephoto.activities.GalleryActivity;

import listeners.DeleteClickListener;
import listeners.DismissClickListener;

import java.util.List;

public class DeleteSheetFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;
    public static final String TAG = "DeleteSheetFragment";

    /**
     * Must be a GalleryCallback whose activity is a GalleryActivity and whose items is a List;
     * onDismiss casts it without checks.
     */
    public DeleteRequest deleteRequest;
    /**
     * Deletion runs on dismiss only when this equals 12. It starts at 0 and is set from outside
     * this class.
     */
    public int position = 0;

    static {

        DEFAULT_VALUE = 0;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DeleteRequest deleteRequest = this.deleteRequest;
        int position = this.position;
        GalleryCallback callback = (GalleryCallback) deleteRequest;
        GalleryActivity activity = (GalleryActivity) callback.activity;
        List items = (List) callback.items;
        if (position == 12) {
            // The item comes from callback.items at the activity's current position. All three of
            // its file paths are deleted before it leaves RollStore.
            MediaItem item = (MediaItem) items.get(activity.currentPosition);
            FileUtils.delete(activity, item.imagePath);
            FileUtils.delete(activity, item.videoPath);
            FileUtils.delete(activity, item.folder);
            RollStore.items.remove(item);
            // lastImagePath moves to the first remaining item's image, or to "" once the store
            // is empty.
            RollStore.lastImagePath = !RollStore.items.isEmpty() ? RollStore.items.get(0).imagePath : "";
            GalleryPagerAdapter adapter = activity.adapter;
            // Refreshes the pager so the removed item no longer shows.
            adapter.notifyDataSetChanged();
            // items is the callback's list, so the activity closes only when that list is empty.
            if (items.isEmpty()) {
                activity.finish();
            }
        }
        super.onDismiss(dialog);
    }

    /**
     * The fragment manager rebuilds a showing sheet with this when the activity is recreated; the
     * request is not kept, so that sheet closes.
     */
    public DeleteSheetFragment() {
        this(null, null);
    }

    public DeleteSheetFragment(String name, DeleteRequest deleteRequest) {


        this.deleteRequest = deleteRequest;
    }

    @Override
    public void onCreate(Bundle bundledInstanceState) {
        super.onCreate(bundledInstanceState);

        setStyle(STYLE_NORMAL, com.ellevik.camera.livephoto.R.style.BottomSheetDialog);
        if (deleteRequest == null) {
            // setShowsDialog(false) keeps the base class from building a dialog, and onCreateView
            // returns null, so a sheet without a request shows nothing before it is dismissed.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundledInstanceState) {
        if (deleteRequest == null)
            return null;
        View view = inflater.inflate(com.ellevik.camera.livephoto.R.layout.dialog_delete, container,
                false);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle bundledInstanceState) {

        View delete = view.findViewById(com.ellevik.camera.livephoto.R.id.delete);
        View dismiss = view.findViewById(com.ellevik.camera.livephoto.R.id.dismiss);
        // Both listeners get this fragment and the value 2.
        delete.setOnClickListener(new DeleteClickListener(this, 2));
        dismiss.setOnClickListener(new DismissClickListener(this, 2));

    }

    @Override
    public Dialog onCreateDialog(Bundle bundledInstanceState) {

        Dialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundledInstanceState);

        // The shared expandSheet listener opens the sheet fully expanded and lets the user swipe
        // it away.
        bottomSheetDialog.setOnShowListener(SheetShowListener.expandSheet);
        return bottomSheetDialog;
    }

    /**
     * Has no methods; it only types the request, which onDismiss casts to GalleryCallback.
     */
    public interface DeleteRequest {
    }
}
