/*
 * Applies a flash choice picked in the option chooser. It stores the choice in
 * MainActivity.flashMode, updates the flash icon, the selected state of one button and an off
 * label, and sets the matching Flash value on the camera view. A real choice also hides the
 * chooser. The options list is shown again in every case.
 */
package listeners;

import android.view.View;
import android.widget.ImageView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.ellevik.camera.livephoto.R;
import com.ellevik.camera.livephoto.activities.MainActivity;
import com.ellevik.camera.livephoto.custom.MyOptionChooser;


import options.CameraOption;
import options.FlashOption;

public final class FlashOptionListener implements MyOptionChooser.OnOptionSelectedListener {

    public final MainActivity activity;

    public final ImageView flashIcon;

    public final View autoButton;

    public final View offLabel;

    public FlashOptionListener(MainActivity activity, ImageView flashIcon, View autoButton, View offLabel) {
        this.activity = activity;
        this.flashIcon = flashIcon;
        this.autoButton = autoButton;
        this.offLabel = offLabel;
    }

    @Override
    public final void onOptionSelected(CameraOption option) {
        CameraView cameraView;
        MainActivity activity = this.activity;
        ImageView flashIcon = this.flashIcon;
        View autoButton = this.autoButton;
        View offLabel = this.offLabel;
        // A null option leaves the flash mode, the icons, the camera and the chooser as they are;
        // only the options list reappears.
        if (option != null) {
            // The cast throws ClassCastException if the chooser passes a CameraOption that is not
            // a FlashOption.
            activity.flashMode = (FlashOption) option;
            // ON and AUTO share the flash icon and both hide the off label; only ON marks the icon
            // and button selected.
            if (activity.flashMode.equals(FlashOption.ON)) {
                flashIcon.setImageResource(R.drawable.ic_flash);
                flashIcon.setSelected(true);
                autoButton.setSelected(true);
                offLabel.setVisibility(View.GONE);
                cameraView = activity.cameraView;
                cameraView.setFlash(Flash.ON);
            } else if (activity.flashMode.equals(FlashOption.AUTO)) {
                flashIcon.setImageResource(R.drawable.ic_flash);
                offLabel.setVisibility(View.GONE);
                flashIcon.setSelected(false);
                autoButton.setSelected(false);
                cameraView = activity.cameraView;
                cameraView.setFlash(Flash.AUTO);
            } else {
                flashIcon.setImageResource(R.drawable.ic_flash_off);
                flashIcon.setSelected(false);
                autoButton.setSelected(false);
                offLabel.setVisibility(View.VISIBLE);
                cameraView = activity.cameraView;
                cameraView.setFlash(Flash.OFF);
            }
            activity.optionChooser.setVisibility(View.GONE);
        }
        activity.optionsList.setVisibility(View.VISIBLE);
    }
}
