package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads SDK's MobileAds: initialize answers its listener at once.
 */
public final class MobileAds {

    /**
     * This status lacks the SDK's map of adapter states.
     */
    private static final InitializationStatus STATUS = new InitializationStatus() {};

    private MobileAds() {}

    /** Posts onInitializationComplete to the main thread if a listener is given. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(STATUS));
        }
    }
}
