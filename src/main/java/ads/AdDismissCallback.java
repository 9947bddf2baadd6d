/*
 * Handles full-screen events for interstitials loaded by InterstitialManager. On dismissal it
 * clears the shared static ad, asks for a replacement using the stored context, and records the
 * time that showAd uses for its 60-second cooldown. Show failures and shows are only logged.
 */
package ads;

import android.util.Log;

import ads.InterstitialManager.CallbackHolder;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdDismissCallback extends FullScreenContentCallback {

    public final CallbackHolder owner;

    public AdDismissCallback(CallbackHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the used ad makes showAd start a load instead of showing this ad again.
        InterstitialManager.interstitialAd =null;
        InterstitialManager.loadAd(owner.context);
        InterstitialManager.lastShownTime = System.currentTimeMillis();
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show. " + adError.getMessage());
    }

    @Override
    public void onAdShowedFullScreenContent() { Log.d("TAG", "The ad was shown."); }



}
