/*
 * Swaps the options list for the option chooser, filled with every HdrOption value and starting
 * from the current HDR mode.
 */
package listeners;

import android.view.View;

import com.ellevik.camera.livephoto.R;
import com.ellevik.camera.livephoto.activities.MainActivity;

import options.HdrOption;

public final class HdrClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public final View anchor;

    public HdrClickListener(MainActivity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        View anchor = this.anchor;
        activity.optionsList.setVisibility(View.GONE);
        // The icon depends on whether hdrMode is HdrOption.ON; the label comes from the same
        // field.
        int icon = activity.hdrMode.equals(HdrOption.ON) ? R.drawable.ic_hdr_s : R.drawable.ic_hdr_u;
        // A new HdrOptionListener bound to the same anchor view is made on each click and receives
        // the chosen value.
        activity.optionChooser.showOptions(new HdrOptionListener(activity, anchor), icon, activity.hdrMode.label, HdrOption.values());
    }
}
