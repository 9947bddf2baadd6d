package listeners;

import android.view.View;
import android.widget.ImageView;

import com.otaliastudios.cameraview.controls.Hdr;
import com.ellevik.camera.livephoto.R;
import com.ellevik.camera.livephoto.activities.MainActivity;
import com.ellevik.camera.livephoto.custom.MyOptionChooser;

import options.CameraOption;
import options.HdrOption;

/**
 * Applies the HDR mode chosen in the option chooser to hdrMode, the HDR button's icon and the
 * camera.
 */
public final class HdrOptionListener implements MyOptionChooser.OnOptionSelectedListener {

    public final MainActivity activity;

    public final View anchor;

    public HdrOptionListener(MainActivity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    @Override
    public final void onOptionSelected(CameraOption option) {
        // A null option means nothing was chosen: only the options list comes back.
        if (option != null) {
            // The cast needs the chooser to be filled with HdrOption values.
            activity.hdrMode = (HdrOption) option;
            // Only ON counts as on; any other value turns HDR off.
            boolean on = activity.hdrMode.equals(HdrOption.ON);
            ((ImageView) anchor).setImageResource(on ? R.drawable.ic_hdr_s : R.drawable.ic_hdr_u);
            // The camera is set together with the icon, so they never disagree after a choice.
            activity.cameraView.setHdr(on ? Hdr.ON : Hdr.OFF);
            // The chooser is hidden only after a real choice.
            activity.optionChooser.setVisibility(View.GONE);
        }
        activity.optionsList.setVisibility(View.VISIBLE);
    }
}
