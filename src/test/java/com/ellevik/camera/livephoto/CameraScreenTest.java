/*
 * Robolectric tests drive the splash (StartActivity) and the camera screen (MainActivity) through
 * their views and check the settings, dialogs, started intents and camera view state these leave
 * behind. Each test first saves settings with saveConfig, because the screens read the launch
 * count and the rated and intro flags when they start. The permission tests stop MainActivity
 * before its resume with permissions denied, then call onRequestPermissionsResult themselves.
 * Dialogs are found either in the fragment manager under the tag "dialog" or as ShadowDialog's
 * latest dialog. The base class stops any activity still started here once each test ends.
 */
package com.ellevik.camera.livephoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ellevik.camera.livephoto.activities.ConfigActivity;
import com.ellevik.camera.livephoto.activities.GalleryActivity;
import com.ellevik.camera.livephoto.activities.HelpGesturesActivity;
import com.ellevik.camera.livephoto.activities.MainActivity;
import com.ellevik.camera.livephoto.activities.StartActivity;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import dialogs.IntroDialog;
import dialogs.RateDialog;
import options.FlashOption;
import options.HdrOption;

public class CameraScreenTest extends AppTestCase {

    /**
     * Marks the intro as seen and ads as disabled, so that callers only choose the launch count
     * and the rated flag. The null intent starts the screen with no extras.
     */
    private MainActivity camera(int launchCount, boolean rated) {
        saveConfig(launchCount, rated, true, true);
        return start(MainActivity.class, null);
    }

    /** Runs the splash until it hands over and returns the settings it saved. */
    private config.AppConfig splash(int launchCount, boolean rated) throws Exception {
        saveConfig(launchCount, rated, true, true);
        // Uses the package's launch intent, so the splash starts the way the launcher starts it.
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        StartActivity splash = start(StartActivity.class, launcher);
        // The handover runs off the main thread, so a single idle() is not enough; the test polls
        // until the splash finishes.
        await(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(application).getNextStartedActivity().getComponent().getClassName());
        return config();
    }

    @Test
    public void splashOpensCameraAndCountsLaunches() throws Exception {
        // A saved count of 0 comes back as 1, so the splash counts the launch it runs.
        config.AppConfig first = splash(0, false);
        assertEquals(1, first.launchCount);
        assertFalse(first.rated);
        config.AppConfig seventh = splash(6, false);
        assertEquals(7, seventh.launchCount);
        // At a saved count of 6 the new count is 7, and the rated flag comes back true even though
        // it was saved as false.
        assertTrue(seventh.rated);
        // A saved count of 8 comes back as 8, not 9.
        assertEquals(8, splash(8, false).launchCount);
    }

    private DialogFragment dialogFragment(MainActivity activity) {
        // The dialog fragment is added by a transaction that runs on the main looper, so the
        // looper is idled before the lookup.
        idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /** MainActivity before its resume, where the camera view asks for its own permissions. */
    private MainActivity created() {
        // The user has rated and has seen the intro, so the checks below only concern the
        // permission dialogs.
        saveConfig(2, true, true, true);
        // With the permissions denied, the camera view finds them missing and asks for them.
        shadowOf(application).denyPermissions(MainActivity.PERMISSIONS);
        MainActivity activity = controller(MainActivity.class, null).create().start().get();
        // Runs the main-thread work queued by create and start, so a permission request they post
        // is recorded before the test reads it.
        idle();
        return activity;
    }

    @Test
    public void permissionsAreRequestedThenDeniedOrGranted() {
        MainActivity activity = created();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The results below are sent back with the same code 12.
        assertEquals(12, request.requestCode);
        assertArrayEquals(MainActivity.PERMISSIONS, request.requestedPermissions);

        int granted = PackageManager.PERMISSION_GRANTED;
        // When every permission is granted, the DCIM/Rolls folder is created and no dialog
        // appears.
        activity.onRequestPermissionsResult(12, MainActivity.PERMISSIONS, new int[] {granted, granted, granted});
        assertTrue(rolls().isDirectory());
        assertNull(dialogFragment(activity));

        // A single denial among the results brings up a message dialog, and its positive button
        // finishes the activity.
        activity.onRequestPermissionsResult(12, MainActivity.PERMISSIONS, new int[] {granted, PackageManager.PERMISSION_DENIED, granted});
        AlertDialog message = (AlertDialog) dialogFragment(activity).getDialog();
        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledRequestCountsAsDenial() {
        MainActivity activity = camera(2, true);
        // Empty arrays are what Android delivers when the user cancels the request, and the screen
        // still shows its dialog.
        activity.onRequestPermissionsResult(12, new String[0], new int[0]);
        assertNotNull(dialogFragment(activity));
    }

    @Test
    public void rationaleAsksAgainOrCloses() {
        // Only the second permission needs a rationale, and that one is enough for the screen to
        // explain first instead of asking the system.
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(MainActivity.PERMISSIONS[1], true);
        MainActivity activity = created();
        // No request has been made at this point; the rationale dialog is shown first.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        AlertDialog rationale = (AlertDialog) dialogFragment(activity).getDialog();
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button then asks the system, using the same code 12.
        assertEquals(12, shadowOf(activity).getLastRequestedPermission().requestCode);

        // A fresh activity shows the rationale again, because the flag on the package manager is
        // still set; its negative button closes the screen.
        MainActivity second = created();
        ((AlertDialog) dialogFragment(second).getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(second.isFinishing());
    }

    @Test
    public void introAtFirstLaunchAndRateAtThird() {
        // First launch with the intro not yet seen.
        saveConfig(1, false, false, true);
        start(MainActivity.class, null);
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro instanceof IntroDialog);
        intro.findViewById(R.id.close).performClick();
        idle();
        // Closing the intro saves introSeen.
        assertTrue(config().introSeen);

        // Third launch while unrated shows the rate dialog.
        MainActivity third = camera(3, false);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog);
        // Rate opens the store URL and saves rated at once.
        rate.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(application).getNextStartedActivity();
        assertEquals(application.getString(R.string.store_url), store.getDataString());
        assertTrue(config().rated);
        idle();
        // The activity's own settings object is only updated after queued work runs, which is why
        // idle() comes before this check.
        assertTrue(third.settings.rated);

        // Clears the latest dialog, so the null check below only sees a dialog from the fourth
        // launch; unrated at count 4, none appears.
        ShadowDialog.reset();
        camera(4, false);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void hdrChooserSetsCameraHdr() {
        MainActivity activity = camera(2, true);
        activity.findViewById(R.id.options).performClick();
        // The chooser replaces the options list instead of showing on top of it.
        activity.findViewById(R.id.hdr).performClick();
        assertEquals(View.GONE, activity.optionsList.getVisibility());
        assertEquals(View.VISIBLE, activity.optionChooser.getVisibility());
        // Four children, with Auto selected by default.
        assertEquals(4, activity.optionChooser.getChildCount());
        assertTrue(choice(activity, "Auto").isSelected());

        choice(activity, "On").performClick();
        assertSame(HdrOption.ON, activity.hdrMode);
        assertEquals(Hdr.ON, activity.cameraView.getHdr());
        assertEquals(View.GONE, activity.optionChooser.getVisibility());
        assertEquals(View.VISIBLE, activity.optionsList.getVisibility());

        activity.findViewById(R.id.hdr).performClick();
        // The first child is not one of the HDR values: the mode stays ON and the list comes back.
        activity.optionChooser.getChildAt(0).performClick();
        assertSame(HdrOption.ON, activity.hdrMode);
        assertEquals(View.VISIBLE, activity.optionsList.getVisibility());
        choice(activity, "Off").performClick();
        assertEquals(Hdr.OFF, activity.cameraView.getHdr());
    }

    @Test
    public void flashTogglesBetweenOnAndAuto() {
        MainActivity activity = camera(2, true);
        View flash = activity.findViewById(R.id.flash);
        View flashOff = activity.findViewById(R.id.flash_off);
        // Each click toggles between ON and AUTO, and flash_off is hidden while ON is set.
        flash.performClick();
        assertSame(FlashOption.ON, activity.flashMode);
        assertTrue(flash.isSelected());
        assertEquals(View.GONE, flashOff.getVisibility());
        flash.performClick();
        assertSame(FlashOption.AUTO, activity.flashMode);
        assertFalse(flash.isSelected());
        assertEquals(View.VISIBLE, flashOff.getVisibility());

        flash.performClick();
        // Capturing with flash on sets the camera to torch rather than to a flash value, because a
        // capture records a clip.
        activity.captureButtonContainer.performClick();
        assertEquals(Flash.TORCH, activity.cameraView.getFlash());
    }

    @Test
    public void optionsButtonShowsAndHidesTheList() {
        MainActivity activity = camera(2, true);
        View options = activity.findViewById(R.id.options);
        // The same button both shows and hides the list, and opt_show and opt_hide swap to match.
        options.performClick();
        assertEquals(View.VISIBLE, activity.optionsList.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.opt_hide).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.opt_show).getVisibility());
        options.performClick();
        assertEquals(View.GONE, activity.optionsList.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.opt_show).getVisibility());
    }

    @Test
    public void zoomLabelsScale() {
        MainActivity activity = camera(2, true);
        View half = activity.findViewById(R.id.scale_05);
        View normal = activity.findViewById(R.id.scale_1);
        // The selected zoom label is drawn at scale 1.2, and the 1x label starts out selected.
        assertEquals(1.2f, normal.getScaleX(), 0f);
        half.performClick();
        // The scale change is animated, so a second of looper time lets it finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1.2f, half.getScaleX(), 0f);
        assertEquals(1f, normal.getScaleX(), 0f);
    }

    @Test
    public void buttonsOpenHelpMenuAndGallery() {
        MainActivity activity = camera(2, true);
        // The help screen opens with the enter and exit animations from R.anim.
        activity.findViewById(R.id.swipe_cam).performClick();
        assertEquals(HelpGesturesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.enter, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.exit, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        activity.findViewById(R.id.menu).performClick();
        assertEquals(ConfigActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.gallery).performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksUnratedUserToRateThenCloses() {
        MainActivity activity = camera(2, false);
        // Unrated at count 2, back shows the rate dialog and does not finish the activity yet.
        activity.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog);
        assertFalse(activity.isFinishing());
        // Later closes the dialog and then the screen.
        rate.findViewById(R.id.later).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // A back press after the exit dialog does not show it again.
        activity.onBackPressed();
        // assertSame shows that no new dialog was built.
        assertSame(rate, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backClosesForRatedUser() {
        MainActivity activity = camera(2, true);
        // Rated: back finishes at once, with no dialog.
        activity.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }
}
