package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * Stand-in for the Google Mobile Ads SDK's AdView: an empty view; loadAd reports no fill to its
 * AdListener.
 */
public final class AdView extends ViewGroup {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(AdSize adSize) {}

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Posts onAdFailedToLoad (no fill) to the main thread if a listener is set. */
    public void loadAd(AdRequest request) {
        AdListener listener = adListener;
        if (listener != null) {
            // The SDK requests an ad over the network; this stub always reports no fill.
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {}
}
