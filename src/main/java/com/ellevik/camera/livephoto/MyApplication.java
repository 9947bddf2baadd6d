package com.ellevik.camera.livephoto;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import actions.StartupTask;
import ads.AppInitCallback;
import ads.InterstitialManager;

/**
 * Starts the ads SDK and loads an interstitial each time the app comes to the foreground.
 */
public class MyApplication extends Application implements LifecycleObserver {

    /**
     * Static, so it lives as long as the process; null until assigned.
     */
    public static StartupTask startupTask;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process, before any interstitial is requested.
        MobileAds.initialize(this, AppInitCallback.instance);
        // MyApplication_LifecycleAdapter delivers ON_START to onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Process ON_START fires when the app as a whole comes to the foreground, not on every
        // screen change.
        InterstitialManager.loadAd(this);
    }
}
