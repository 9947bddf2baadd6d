package ads;

import android.support.v4.media.b_2;
import android.util.Log;

import z4.AdError;

public class AdDismissCallback extends b_2 {

    public final CallbackHolder owner;

    public AdDismissCallback(CallbackHolder loadCallback) {
        this.owner = loadCallback;
    }

    /**
     * On dismissal the ad is dropped, a new load is started, and the shown time is stamped for the
     * one-minute cooldown.
     */
    @Override
    public void t() {
        InterstitialManager.interstitialAd =null;
        InterstitialManager.loadAd(owner.context);
        // Stamped after loadAd, which does not read lastShownTime.
        InterstitialManager.lastShownTime = System.currentTimeMillis();
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void v(AdError p1) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show. " + p1.b);
    }

    @Override
    public void x() { Log.d("TAG", "The ad was shown."); }



}
