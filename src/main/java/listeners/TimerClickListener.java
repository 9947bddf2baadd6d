/*
 * Swaps the options list for the option chooser, filled with every TimerOption value and starting
 * from the current timer mode.
 */
package listeners;

import android.view.View;

import com.ellevik.camera.livephoto.R;
import com.ellevik.camera.livephoto.activities.MainActivity;

import actions.TimerOptionListener;
import options.TimerOption;

public final class TimerClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public final View anchor;

    public TimerClickListener(MainActivity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        View anchor = this.anchor;
        activity.optionsList.setVisibility(View.GONE);
        // Any mode except OFF uses the selected icon, so S3 and S10 both show ic_timer_s.
        int icon = !activity.timerMode.equals(TimerOption.OFF) ? R.drawable.ic_timer_s : R.drawable.ic_timer_u;
        // The chooser label comes from timerMode, the field that SwitchClickListener reads to pick
        // the countdown.
        activity.optionChooser.showOptions(new TimerOptionListener(activity, anchor), icon, activity.timerMode.label, TimerOption.values());
    }
}
