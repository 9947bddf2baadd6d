/*
 * Robolectric tests of ad behaviour driven through InterstitialManager's static fields: when
 * interstitial loads start, when a loaded interstitial is shown, that gallery banners hide after
 * no fill, and that the camera's exit sheet shows a held native ad and closes properly. Tests
 * write those static fields directly, save a config with saveConfig, and call idle() before
 * asserting on what an action set off.
 */
package com.ellevik.camera.livephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ellevik.camera.livephoto.activities.GalleryActivity;
import com.ellevik.camera.livephoto.activities.GalleryListActivity;
import com.ellevik.camera.livephoto.activities.HelpGesturesActivity;
import com.ellevik.camera.livephoto.activities.MainActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import ads.InterstitialManager;
import app.core.NativeAdHolder;
import app.sheet.NativeAdSheetFragment;

public class AdsTest extends AppTestCase {

    /** Calls loadAd until its 0.4 chance lets a load start; returns the number of calls. */
    private int loadUntilStarted() {
        int calls = 0;
        // The loop has no bound and returns only once some call sets loading, so it suits only
        // configs that allow loads.
        while (!InterstitialManager.loading) {
            InterstitialManager.loadAd(application);
            calls++;
        }
        return calls;
    }

    @Test
    public void interstitialLoadsFollowTheirRules() {
        saveConfig(2, true, true, true);
        for (int i = 0; i < 50; i++) {
            InterstitialManager.loadAd(application);
        }
        // Under this config, fifty calls never start a load.
        assertFalse(InterstitialManager.loading);

        saveConfig(2, true, true, false);
        // At 0.4 per call, 1000 starts need about 2500 calls; the check accepts 2000 to 3000 to
        // allow for random spread.
        int calls = 0;
        for (int i = 0; i < 1000; i++) {
            calls += loadUntilStarted();
            // Cleared by hand so that the next round must start a fresh load.
            InterstitialManager.loading = false;
        }
        // About 2.5 calls a load at a 0.4 chance.
        assertTrue(String.valueOf(calls), calls > 2000 && calls < 3000);

        loadUntilStarted();
        // With a load running, one more call and an idle leave loading false and no interstitial
        // stored.
        InterstitialManager.loadAd(application);
        idle();
        assertFalse(InterstitialManager.loading);
        assertNull(InterstitialManager.interstitialAd);
    }

    @Test
    public void comingToTheForegroundLoadsAnInterstitial() {
        saveConfig(2, true, true, false);
        // Each return to the foreground is an ON_START for the app and one 0.4 chance of a load,
        // which the ads stand-in answers with no fill.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("TAG").isEmpty(); i++) {
            ActivityController<HelpGesturesActivity> help = controller(HelpGesturesActivity.class, null).setup();
            help.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Each round misses with 0.6 odds, so 100 misses in a row have odds of about 6.5 × 10^-23;
        // the loop stops at the first TAG log.
        assertFalse("no load on any return to the foreground", ShadowLog.getLogsForTag("TAG").isEmpty());
    }

    @Test
    public void interstitialShowsOnlyWhenLoadedAndOutsideCooldown() {
        saveConfig(2, true, true, false);
        Activity activity = start(GalleryListActivity.class, null);
        boolean[] shown = {false};
        // Minimal InterstitialAd whose show only records the call; the callback setter ignores its
        // argument.
        InterstitialAd loaded = new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity host) {
                shown[0] = true;
            }
        };
        InterstitialManager.interstitialAd = loaded;
        // With an ad loaded and no recent show, showAd returns true and calls show on the ad.
        assertTrue(InterstitialManager.showAd(activity));
        assertTrue(shown[0]);

        // Shown within the last minute.
        InterstitialManager.lastShownTime = System.currentTimeMillis() - 59_000;
        shown[0] = false;
        // 59 s after the last show falls inside the cooldown, so nothing is shown.
        assertFalse(InterstitialManager.showAd(activity));
        assertFalse(shown[0]);

        InterstitialManager.lastShownTime = System.currentTimeMillis() - 61_000;
        InterstitialManager.interstitialAd = null;
        // 61 s clears the cooldown, but with no ad loaded showAd still returns false.
        assertFalse(InterstitialManager.showAd(activity));

        saveConfig(2, true, true, true);
        // Under this config, showAd reports true even with no ad loaded.
        assertTrue(InterstitialManager.showAd(activity));
    }

    @Test
    public void galleryBannersHideAfterNoFill() throws Exception {
        capture(1000);
        saveConfig(2, true, true, true);
        for (Class<? extends Activity> screen : new Class[] {GalleryActivity.class, GalleryListActivity.class}) {
            Activity activity = start(screen, null);
            idle();
            // After idle, both the placeholder and the banner container are GONE on each gallery
            // screen.
            assertEquals(View.GONE, activity.findViewById(R.id.ad_placeholder).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.adContainerView).getVisibility());
        }
    }

    /** A native ad as the SDK would hand it over. */
    private static final class TestAd extends NativeAdHolder {

        TestAd() {
            // The store name is set and the price is null; the sheet is expected to hide the price
            // view for null.
            ad = new Remote() {
                @Override
                public String getStore() {
                    return "Store";
                }

                @Override
                public String getPrice() {
                    return null;
                }
            };
        }

        @Override
        public String getHeadline() {
            return "Headline";
        }

        @Override
        public String getBody() {
            return "Body";
        }

        @Override
        public String getCallToAction() {
            return "Install";
        }

        @Override
        public String getAdvertiser() {
            return "Advertiser";
        }

        @Override
        public Double getStarRating() {
            return 4.5;
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void exitSheetShowsHeldAdAndClosingFinishesCamera() {
        saveConfig(2, true, true, true);
        MainActivity activity = start(MainActivity.class, null);
        InterstitialManager.nativeAd = new TestAd();
        // Back on the camera opens the exit sheet with the held ad instead of finishing.
        activity.onBackPressed();
        idle();
        NativeAdSheetFragment sheet = null;
        // Keeps the last sheet found. If none is found, sheet stays null and the assertSame line
        // throws NullPointerException.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NativeAdSheetFragment) {
                sheet = (NativeAdSheetFragment) fragment;
            }
        }
        assertSame(InterstitialManager.nativeAd, sheet.nativeAd);
        View root = sheet.getView();
        assertEquals("Headline", text(root, R.id.ad_headline));
        assertEquals("Body", text(root, R.id.ad_body));
        assertEquals("Install", text(root, R.id.ad_call_to_action));
        assertEquals("Store", text(root, R.id.ad_store));
        assertEquals(View.GONE, root.findViewById(R.id.ad_price).getVisibility());
        assertEquals(4.5f, ((RatingBar) root.findViewById(R.id.ad_stars)).getRating(), 0f);
        // The advertiser view stays empty even though getAdvertiser returns a value.
        assertEquals("", text(root, R.id.ad_advertiser));
        assertFalse(activity.isFinishing());

        // Closing the sheet is what finishes the camera activity.
        root.findViewById(R.id.close).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatingTheCameraUnderTheExitSheetClosesTheSheet() {
        saveConfig(2, true, true, true);
        ActivityController<MainActivity> controller = controller(MainActivity.class, null).setup();
        InterstitialManager.nativeAd = new TestAd();
        controller.get().onBackPressed();
        idle();
        // Recreating the activity must neither bring the sheet back nor finish the camera.
        controller.recreate();
        idle();
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof NativeAdSheetFragment);
        }
        assertFalse(controller.get().isFinishing());
    }
}
