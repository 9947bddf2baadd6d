/*
 * Keeps at most one interstitial ad in static state and decides when to load and show it. loadAd
 * sends a request only if a context is given, ads are not disabled in config, a random draw passes
 * and no load is pending. On success it stores the ad and attaches an AdDismissCallback, which
 * clears the ad, reloads and sets lastShownTime after dismissal. showAd returns false during the
 * cooldown or when no ad is ready, and in the second case it starts a load.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ellevik.camera.livephoto.R;

import config.AppConfigManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public class InterstitialManager {

    public static InterstitialAd interstitialAd;

    public static NativeAd nativeAd;


    public static long lastShownTime = 0;
    /**
     * Set just before the SDK request and cleared in both load callbacks, so a second request is
     * never sent while one is pending.
     */
    public static boolean loading = false;


    private static final String TAG = "TAG";


    /** Load an ad. */
    public static void loadAd(Context context) {

        if (context == null) {
            return;
        }

        /**
         * do not load ads if admob is disable
         */
        if (AppConfigManager.getInstance(context.getApplicationContext()).getConfig().adsDisabled) {
            return;
        }

        // Math.random() returns a value in [0,1), so about 40% of calls go on to load and the
        // other 60% return here.
        if (Math.random() > 0.4) {
            return;
        }


        if (loading) {
            return;
        }

        AdRequest request = new AdRequest.Builder().build();
        loading = true;

        InterstitialAd.load(
                context,
                context.getString(R.string.INTERSTIEL),
                request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        interstitialAd = null;
                        loading = false;

                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        loading = false;
                        interstitialAd.setFullScreenContentCallback(new AdDismissCallback(new CallbackHolder(context)));

                    }
                });
    }


    @SuppressLint("DefaultLocale")
    public static boolean showAd(Activity activity) {
        /** if admob is disable , just return true **/
        if (AppConfigManager.getInstance(activity.getApplicationContext()).getConfig().adsDisabled) {
            return true;
        }


        // Zero means nothing has been dismissed yet. Example: if the last ad was dismissed at
        // t=1000 ms, a call at 61000 is exactly 60000 ms later and is still blocked, while a call
        // at 61001 passes.
        if (lastShownTime > 0 && (System.currentTimeMillis() - lastShownTime <= 60000)) {
            return false;
        }

        if (interstitialAd == null) {
            loadAd(activity.getApplicationContext());
            return false;
        }

        // Show the ad; failures are only logged.
        try {

            interstitialAd.show(activity);

        } catch (Throwable e) {
            Log.d(TAG, String.valueOf(e.getMessage()));
        }
        // Also returns true if show threw, because the exception is only logged.
        return true;
    }


    static class CallbackHolder {
        final Context context;

        CallbackHolder(Context ctx) {
            this.context = ctx;
        }
    }

}
