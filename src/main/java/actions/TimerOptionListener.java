package actions;

import android.view.View;
import android.widget.ImageView;

import com.ellevik.camera.livephoto.R;
import com.ellevik.camera.livephoto.activities.MainActivity;
import com.ellevik.camera.livephoto.custom.MyOptionChooser;

import options.CameraOption;
import options.TimerOption;

/**
 * Applies the timer chosen in the option chooser to timerMode, the field SwitchClickListener reads
 * to pick the countdown, and to the timer button's icon.
 */
public final class TimerOptionListener implements MyOptionChooser.OnOptionSelectedListener {

    public final MainActivity activity;

    public final View anchor;

    public TimerOptionListener(MainActivity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    @Override
    public final void onOptionSelected(CameraOption option) {
        // A null option means nothing was chosen: only the options list comes back.
        if (option != null) {
            // The cast needs the chooser to be filled with TimerOption values. OFF shows the
            // unselected icon, and any other timer shows the selected one.
            activity.timerMode = (TimerOption) option;
            ((ImageView) anchor).setImageResource(activity.timerMode.equals(TimerOption.OFF) ? R.drawable.ic_timer_u : R.drawable.ic_timer_s);
            // The chooser is hidden only after a real choice; the options list comes back either
            // way.
            activity.optionChooser.setVisibility(View.GONE);
        }
        activity.optionsList.setVisibility(View.VISIBLE);
    }
}
