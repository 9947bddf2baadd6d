package app.callbacks;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.sheet.DeleteSheetFragment;

/**
 * What the delete sheet deletes from: the gallery screen and its item list.
 */
public final class GalleryCallback implements DeleteSheetFragment.DeleteRequest {

    /**
     * Only holds the screen and its list; no behaviour is declared here.
     */
    public final FragmentActivity activity;

    public final List items;

    public GalleryCallback(FragmentActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }
}
