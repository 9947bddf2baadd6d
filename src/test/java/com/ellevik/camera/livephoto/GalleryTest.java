/*
 * Robolectric tests of the gallery pager and grid over three captures saved at times 1000, 2000
 * and 3000, which the pager lists newest first. Each gallery is opened with the intent the camera
 * screen's gallery button sends, then checked for its preview player, its bars, the delete and
 * share sheets, the grid's result and how it closes. Time moves forward by idling the main looper.
 * ShadowMediaPlayer gives every source a 2000 ms length with no preparation delay, so playback can
 * start.
 */
package com.ellevik.camera.livephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ellevik.camera.livephoto.activities.GalleryActivity;
import com.ellevik.camera.livephoto.activities.GalleryListActivity;
import com.ellevik.camera.livephoto.activities.HelpGesturesActivity;
import com.ellevik.camera.livephoto.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import app.sheet.DeleteSheetFragment;
import app.sheet.ExpandedSheetFragment;
import player.VideoPlayer;
import storage.RollStore;

public class GalleryTest extends AppTestCase {

    /**
     * Folders named after their times: 1000, 2000 and 3000.
     */
    private File oldest, middle, newest;

    @Before
    public void saveCaptures() throws Exception {
        oldest = capture(1000);
        middle = capture(2000);
        newest = capture(3000);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** The gallery as the camera screen's gallery button opens it, with extras added. */
    private ActivityController<GalleryActivity> galleryController(Intent extras) throws Exception {
        saveConfig(2, true, true, true);
        // Opens the camera screen and takes the intent its gallery button started, so the gallery
        // gets the same extras a user's tap would give it.
        start(MainActivity.class, null).findViewById(R.id.gallery).performClick();
        Intent intent = shadowOf(application).getNextStartedActivity().putExtras(extras);
        return controller(GalleryActivity.class, intent).setup();
    }

    private GalleryActivity gallery(Intent extras) throws Exception {
        return galleryController(extras).get();
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private DataSource source(File folder) {
        // A plain absolute path parsed as a URI, in the same form the player's data source is
        // compared against.
        return DataSource.toDataSource(application, Uri.parse(new File(folder, "VID.mp4").getAbsolutePath()));
    }

    private static View page(GalleryActivity activity) {
        return activity.pager.getChildAt(0);
    }

    @Test
    public void pagerPreviewsEachClipMutedAndPlaysWhilePressed() throws Exception {
        // Extra "P" sets the start position: 0 is newest, so 1 is the middle capture.
        GalleryActivity activity = gallery(new Intent().putExtra("P", 1));
        VideoPlayer player = activity.adapter.playerCallback.player;
        ShadowMediaPlayer media = shadowOf(player.mediaPlayer);
        assertEquals(3, activity.adapter.getCount());
        assertEquals(1, activity.pager.getCurrentItem());
        assertEquals(source(middle), media.getDataSource());

        // After 400 ms the preview is playing and muted; by 1200 ms it has paused, so each page
        // plays only a short preview.
        advance(400);
        assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());
        assertEquals(0f, media.getLeftVolume(), 0f);
        advance(800);
        assertEquals(ShadowMediaPlayer.State.PAUSED, media.getState());

        // Page 2 is the oldest capture, and the same player switches to its clip.
        activity.pager.setCurrentItem(2);
        assertEquals(source(oldest), media.getDataSource());
        advance(400);
        assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());
        advance(800);

        View page = page(activity);
        // A long press plays with initialVolume, and the ACTION_UP that follows pauses the clip
        // again.
        page.performLongClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());
        assertEquals(activity.initialVolume, media.getLeftVolume(), 0f);
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(ShadowMediaPlayer.State.PAUSED, media.getState());
    }

    @Test
    public void tapTogglesBars() throws Exception {
        GalleryActivity activity = gallery(new Intent());
        // Each tap hides or shows both the header and the bottom bar together.
        page(activity).performClick();
        assertEquals(View.GONE, activity.header.getVisibility());
        assertEquals(View.GONE, activity.bottom.getVisibility());
        page(activity).performClick();
        assertEquals(View.VISIBLE, activity.header.getVisibility());
        assertEquals(View.VISIBLE, activity.bottom.getVisibility());
    }

    @Test
    public void emptyGalleryCloses() throws Exception {
        for (File folder : new File[] {oldest, middle, newest}) {
            // Without IMG.jpg a folder is not listed, so with no images the gallery finishes right
            // after it starts.
            new File(folder, "IMG.jpg").delete();
        }
        assertTrue(gallery(new Intent()).isFinishing());
    }

    private DeleteSheetFragment deleteSheet(GalleryActivity activity) {
        // The sheet is added by a fragment transaction, so the looper is idled before looking it
        // up.
        activity.delete.performClick();
        idle();
        return (DeleteSheetFragment) activity.getSupportFragmentManager().findFragmentByTag(DeleteSheetFragment.TAG);
    }

    @Test
    public void deleteRemovesCurrentCaptureOnlyWhenConfirmed() throws Exception {
        GalleryActivity activity = gallery(new Intent().putExtra("P", 1));
        // Dismiss leaves all three captures in place.
        deleteSheet(activity).getView().findViewById(R.id.dismiss).performClick();
        idle();
        assertTrue(middle.exists());
        assertEquals(3, activity.adapter.getCount());

        // Confirming deletes the shown middle folder: the store and adapter go from 3 to 2, and
        // the latest path becomes the newest image.
        deleteSheet(activity).getView().findViewById(R.id.delete).performClick();
        idle();
        assertFalse(middle.exists());
        assertTrue(newest.exists() && oldest.exists());
        assertEquals(2, RollStore.items.size());
        assertEquals(2, activity.adapter.getCount());
        assertEquals(new File(newest, "IMG.jpg").getAbsolutePath(), RollStore.latestPath());
        assertFalse(activity.isFinishing());

        // Two more deletes empty the store, leave latestPath as "" and close the gallery.
        for (int left = 2; left > 0; left--) {
            deleteSheet(activity).getView().findViewById(R.id.delete).performClick();
            idle();
        }
        assertTrue(RollStore.items.isEmpty());
        assertEquals("", RollStore.latestPath());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatingTheGalleryUnderASheetClosesTheSheet() throws Exception {
        ActivityController<GalleryActivity> controller = galleryController(new Intent());
        deleteSheet(controller.get());
        // After recreation the delete sheet is not restored, and nothing is deleted.
        controller.recreate();
        idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(DeleteSheetFragment.TAG));
        assertEquals(3, RollStore.items.size());

        controller.get().share.performClick();
        idle();
        controller.recreate();
        idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(ExpandedSheetFragment.TAG));
    }

    @Test
    public void shareSendsPhotoOrVideoThroughProvider() throws Exception {
        // Position 2 is the oldest capture, so both URIs end in /1000/.
        GalleryActivity activity = gallery(new Intent().putExtra("P", 2));
        String[][] expected = {{"image/jpeg", "IMG.jpg"}, {"video/mp4", "VID.mp4"}};
        int[] buttons = {R.id.share_photo, R.id.share_video};
        for (int i = 0; i < 2; i++) {
            activity.share.performClick();
            idle();
            DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ExpandedSheetFragment.TAG);
            // The photo button sends image/jpeg with IMG.jpg, and the video button sends video/mp4
            // with VID.mp4.
            sheet.getView().findViewById(buttons[i]).performClick();
            idle();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(expected[i][0], send.getType());
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", uri.getScheme());
            assertEquals("com.ellevik.camera.livephoto.provider", uri.getAuthority());
            // The file goes out as a content URI from the app's provider, with a read grant,
            // wrapped in a chooser.
            assertTrue(uri.getPath().endsWith("/1000/" + expected[i][1]));
            assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }

    @Test
    public void gridOpensPagerAndReportsChangedCount() throws Exception {
        GalleryActivity pager = gallery(new Intent());
        // The grid opens for a result with request code 10 and shows the three items in five
        // columns.
        pager.findViewById(R.id.all).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(pager).getNextStartedActivityForResult();
        assertEquals(10, forResult.requestCode);
        GalleryListActivity grid = start(GalleryListActivity.class, forResult.intent);
        assertEquals(5, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.recyclerView.getAdapter().getItemCount());

        // Measuring and laying out the RecyclerView makes it create child views that can be
        // clicked.
        grid.recyclerView.measure(0, 0);
        grid.recyclerView.layout(0, 0, 320, 480);
        grid.recyclerView.getChildAt(1).performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        // Tapping grid item 1 opens a pager at P=1, and in that pager the button back to the grid
        // is hidden.
        assertEquals(1, open.getIntExtra("P", -1));
        GalleryActivity single = start(GalleryActivity.class, open);
        assertEquals(1, single.pager.getCurrentItem());
        assertEquals(View.GONE, single.findViewById(R.id.all).getVisibility());

        // An unchanged list returns CANCELED; once one item has been removed it returns OK, and
        // the pager finishes when it gets OK for code 10.
        grid.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(grid).getResultCode());
        GalleryListActivity changed = start(GalleryListActivity.class, forResult.intent);
        RollStore.items.remove(0);
        changed.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(changed).getResultCode());
        pager.onActivityResult(10, Activity.RESULT_OK, null);
        assertTrue(pager.isFinishing());

        // All items deleted while another screen was on top: the grid closes and reports it.
        ActivityController<GalleryListActivity> emptied = controller(GalleryListActivity.class, forResult.intent).setup();
        // The list is emptied while the grid is paused, and on resume the grid finishes with OK.
        emptied.pause();
        RollStore.items.clear();
        emptied.resume();
        assertTrue(emptied.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(emptied.get()).getResultCode());
    }

    @Test
    public void backAndHelpButtons() throws Exception {
        ActivityController<GalleryActivity> controller = galleryController(new Intent());
        GalleryActivity activity = controller.get();
        activity.findViewById(R.id.help).performClick();
        assertEquals(HelpGesturesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        // Closing the gallery frees its player.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.player.mediaPlayer).getState());
    }
}
