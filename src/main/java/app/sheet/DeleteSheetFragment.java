package app.sheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.callbacks.GalleryCallback;
import app.gallery.GalleryAdapterHolder;
import app.model.GalleryItem;
import app.storage.FileUtils;
import app.storage.GalleryStore;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ellevik.camera.livephoto.activities.GalleryActivity;

import listeners.DeleteClickListener;
import listeners.DismissClickListener;

import java.util.List;

/**
 * Bottom sheet that confirms deletion of the gallery item currently shown in the owning
 * GalleryActivity.
 */
public class DeleteSheetFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;

    public DeleteRequest deleteRequest;
    public int position = 0;

    static {

        DEFAULT_VALUE = 0;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // deleteRequest must be a GalleryCallback whose activity is a GalleryActivity, or these
        // casts throw.
        DeleteRequest deleteRequest = this.deleteRequest;
        int position = this.position;
        GalleryCallback callback = (GalleryCallback) deleteRequest;
        GalleryActivity activity = (GalleryActivity) callback.activity;
        List items = (List) callback.items;
        int defaultValue = GalleryActivity.DEFAULT_VALUE;
        // Deletion runs only if position was set to 12 before dismissal. With the default 0,
        // dismissing just closes the sheet.
        if (position == 12) {
            // The item comes from callback.items at the activity's current position. All three of
            // its file paths are deleted before it leaves GalleryStore.
            GalleryItem item = (GalleryItem) items.get(activity.currentPosition);
            FileUtils.delete(activity, item.mainPath);
            FileUtils.delete(activity, item.secondPath);
            FileUtils.delete(activity, item.thirdPath);
            GalleryStore.items.remove(item);
            // currentPath moves to the first remaining item's main path, or to "" once the store
            // is empty.
            GalleryStore.currentPath = !GalleryStore.items.isEmpty() ? GalleryStore.items.get(0).mainPath : "";
            GalleryAdapterHolder adapter = activity.adapter;
            // The observer is read and called while holding the adapter's lock. The observable is
            // notified after the lock is released.
            synchronized (adapter) {
                DataSetObserver observer = adapter.observer;
                if (observer != null) {
                    observer.onChanged();
                }
            }
            adapter.observable.notifyChanged();
            // The activity closes once nothing is left to show.
            if (items.isEmpty()) {
                activity.finish();
            }
        }
        super.onDismiss(dialog);
    }

    public DeleteSheetFragment(String name, DeleteRequest deleteRequest) {


        this.deleteRequest = deleteRequest;
    }

    @Override
    public void I(Bundle bundledInstanceState) {
        super.I(bundledInstanceState);

        m0(STYLE_NORMAL, com.ellevik.camera.livephoto.R.style.BottomSheetDialog);

    }

    @Override
    public View J(LayoutInflater inflater, ViewGroup container, Bundle bundledInstanceState) {
        View view = inflater.inflate(com.ellevik.camera.livephoto.R.layout.dialog_delete, container,
                false);

        return view;
    }


    @Override
    public void T(View view, Bundle bundledInstanceState) {

        View delete = view.findViewById(com.ellevik.camera.livephoto.R.id.delete);
        View dismiss = view.findViewById(com.ellevik.camera.livephoto.R.id.dismiss);
        delete.setOnClickListener(new DeleteClickListener(this, 2));
        dismiss.setOnClickListener(new DismissClickListener(this, 2));

    }

    @Override
    public Dialog k0(Bundle bundledInstanceState) {

        Dialog bottomSheetDialog = (BottomSheetDialog) super.k0(bundledInstanceState);

        // The shared expandSheet listener (mode 0) is set on every dialog this fragment builds.
        bottomSheetDialog.setOnShowListener(SheetShowListener.expandSheet);
        return bottomSheetDialog;
    }

    public interface DeleteRequest {
    }
}
