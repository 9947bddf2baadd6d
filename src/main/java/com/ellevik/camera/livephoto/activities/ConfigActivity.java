/*
 * Builds the settings menu screen. Each menu row gets its own click listener built from this
 * activity, and a native ad request is started whose loaded ad is handed to NativeAdCallback.
 */
package com.ellevik.camera.livephoto.activities;

import android.os.Bundle;

import com.ellevik.camera.livephoto.R;

import base.BaseActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import listeners.BackClickListener;
import listeners.FeedbackClickListener;
import listeners.HelpClickListener;
import listeners.InfoClickListener;
import listeners.MoreAppsClickListener;
import listeners.PrivacyClickListener;
import listeners.RateClickListener;
import listeners.ShareClickListener;

import callbacks.NativeAdCallback;

import com.google.android.gms.ads.nativead.NativeAd;

public class ConfigActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public NativeAd adHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);

        // Every listener here gets this activity and the same second argument, 0. What each one
        // does is decided inside the listener.
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this, 0));
        findViewById(R.id.menu_rate).setOnClickListener(new RateClickListener(this, 0));
        findViewById(R.id.menu_share).setOnClickListener(new ShareClickListener(this, 0));
        findViewById(R.id.menu_feedback).setOnClickListener(new FeedbackClickListener(this, 0));

        findViewById(R.id.menu_more_app).setOnClickListener(new MoreAppsClickListener(this, 0));
        findViewById(R.id.menu_help).setOnClickListener(new HelpClickListener(this, 0));
        findViewById(R.id.menu_pp).setOnClickListener(new PrivacyClickListener(this, 0));

        findViewById(R.id.menu_info).setOnClickListener(new InfoClickListener(this, 0));

        // The ad unit id comes from a string resource, so it can change without a code change.
        String adUnitId = getString(R.string.NATIVE);
        NativeAdCallback nativeAdCallback = new NativeAdCallback(this);
        // The builder ties the unit id, the callback and default native options into one loader
        // before loadAd runs.
        AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                .forNativeAd(nativeAdCallback)
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        // Registering a test device id makes that device receive test ads instead of live ones.
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }

}
