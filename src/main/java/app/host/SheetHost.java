package app.host;

import com.ellevik.camera.livephoto.activities.MainActivity;

import app.sheet.NativeAdSheetFragment;

/**
 * The screen behind the exit ad sheet; closing the sheet finishes it.
 */
public final class SheetHost implements NativeAdSheetFragment.AdHost {

    public final MainActivity activity;

    public SheetHost(MainActivity activity) {
        this.activity = activity;
    }
}
