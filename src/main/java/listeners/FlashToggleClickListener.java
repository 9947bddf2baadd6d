/*
 * Toggles flash between on and off with one tap, keeping MainActivity.flashMode, a selected
 * button, an off panel and the camera's flash in step.
 */
package listeners;

import android.view.View;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.ellevik.camera.livephoto.activities.MainActivity;


import options.FlashOption;

public final class FlashToggleClickListener implements View.OnClickListener  {

    public final MainActivity activity;

    public final View panel;

    public final View button;

    public FlashToggleClickListener(MainActivity activity, View panel, View button) {
        this.activity = activity;
        this.panel = panel;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        View panel = this.panel;
        View button = this.button;
        CameraView cameraView;
        Flash flash;
        panel.setVisibility(View.GONE);
        // Only ON flips to OFF. Any other mode, AUTO included, becomes ON, so a tap from auto
        // turns the flash on.
        if (activity.flashMode.equals(FlashOption.ON)) {
            button.setSelected(false);
            activity.flashMode = FlashOption.OFF;
            // The panel hidden just above is shown again only in the off case.
            panel.setVisibility(View.VISIBLE);
            cameraView = activity.cameraView;
            flash = Flash.OFF;
        } else {
            button.setSelected(true);
            panel.setVisibility(View.GONE);
            activity.flashMode = FlashOption.ON;
            cameraView = activity.cameraView;
            flash = Flash.ON;
        }
        // One setFlash call applies whichever value the branch picked.
        cameraView.setFlash(flash);
    }
}
