package listeners;

import android.content.Intent;
import android.view.View;

import com.ellevik.camera.livephoto.activities.GalleryActivity;
import com.ellevik.camera.livephoto.activities.GalleryListActivity;
import com.ellevik.camera.livephoto.activities.MainActivity;


import app.sheet.NativeAdSheetFragment;
import options.TimerOption;

/**
 * One click handler shared by three screens; the type chosen at construction decides how target is
 * cast, so they must match.
 */
public final class SwitchClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public SwitchClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int seconds = 10;
        // 0: open the gallery list, 1: start with or without a countdown, otherwise dismiss the sheet
        switch (this.type) {
            case 0:
                GalleryActivity activity = (GalleryActivity) target;
                // Request code 10 lets the gallery screen recognise the result coming back from
                // the list screen.
                activity.startActivityForResult(new Intent(activity, GalleryListActivity.class), 10);
                return;
            case 1:
                MainActivity activity2 = (MainActivity) target;
                // seconds starts at 10, so the S10 timer counts down from 10 and S3 from 3; any
                // other timer value records at once.
                if (activity2.timerMode.equals(TimerOption.S3)) {
                    seconds = 3;
                } else {
                    if (!activity2.timerMode.equals(TimerOption.S10)) {
                        activity2.startRecording();
                        return;
                    }
                }
                activity2.startCountdown(seconds);
                return;
            default:
                com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = (NativeAdSheetFragment) target;
                sheet.dismiss();
        }
    }

}
