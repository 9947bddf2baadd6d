package com.ellevik.camera.livephoto.activities;

import android.os.Bundle;
import android.os.RemoteException;

import com.ellevik.camera.livephoto.R;

import base.BaseActivity;

import adcore.AdExecutors;
import adcore.AdFlag;
import adcore.AdFlags;
import adcore.AdGates;
import adcore.AdLog;
import adcore.AdapterCreator;
import adcore.NativeAdListenerWrapper;
import adcore.NativeAdOptionsData;

import adclient.AdClient;
import adclient.AdConfig;
import adclient.AdLoaderBuilder;
import adclient.ClientFactory;
import adclient.FallbackAdLoader;
import adclient.LoaderBuilderTask;
import adclient.NoOpLoaderDelegate;
import adclient.RequestConverter;
import adclient.RequestData;
import adclient.RequestSpec;

import java.util.Objects;

import listeners.BackClickListener;
import listeners.FeedbackClickListener;
import listeners.HelpClickListener;
import listeners.InfoClickListener;
import listeners.MoreAppsClickListener;
import listeners.PrivacyClickListener;
import listeners.RateClickListener;
import listeners.ShareClickListener;

import callbacks.NativeAdCallback;

import nativeads.BannerAd;

import adkit.AdLoadTask;
import adkit.AdLoader;

public class ConfigActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public BannerAd adHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);

        findViewById(R.id.back).setOnClickListener(new BackClickListener(this, 0));
        findViewById(R.id.menu_rate).setOnClickListener(new RateClickListener(this, 0));
        findViewById(R.id.menu_share).setOnClickListener(new ShareClickListener(this, 0));
        findViewById(R.id.menu_feedback).setOnClickListener(new FeedbackClickListener(this, 0));

        findViewById(R.id.menu_more_app).setOnClickListener(new MoreAppsClickListener(this, 0));
        findViewById(R.id.menu_help).setOnClickListener(new HelpClickListener(this, 0));
        findViewById(R.id.menu_pp).setOnClickListener(new PrivacyClickListener(this, 0));

        findViewById(R.id.menu_info).setOnClickListener(new InfoClickListener(this, 0));

        String adUnitId = getString(R.string.NATIVE);
        ClientFactory clientFactory = AdClient.instance.factory;
        AdapterCreator adapterCreator = new AdapterCreator();
        Objects.requireNonNull(clientFactory);
        // The builder is created through the client factory for this ad unit; its calls below may
        // throw RemoteException.
        AdLoaderBuilder builder = (AdLoaderBuilder) new LoaderBuilderTask(clientFactory, this, adUnitId, adapterCreator).run(this, false);
        NativeAdCallback nativeAdCallback = new NativeAdCallback(this);
        // Listener and option failures are logged only, so the loader is still built without them.
        try {
            builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdCallback));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }
        try {
            builder.setNativeAdOptions(new NativeAdOptionsData(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }

        AdLoader adLoader;
        // If building fails, a no-op delegate stands in so the later load calls still have a
        // loader and do nothing.
        try {
            adLoader = new AdLoader(this, builder.build(), RequestConverter.INSTANCE);
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            NoOpLoaderDelegate delegate = new NoOpLoaderDelegate();
            adLoader = new AdLoader(this, new FallbackAdLoader(delegate), RequestConverter.INSTANCE);
        }

        RequestData requestData = new RequestData();
        requestData.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestSpec adRequest = new RequestSpec(requestData);
        // Flags must be initialised before they are read in the checks below.
        AdFlags.init(adLoader.context);
        // Load on a background executor when both switches allow it
        if ((Boolean) AdGates.BACKGROUND_LOADING.get()) {
            AdFlag flag = AdFlags.BACKGROUND_LOAD;
            if ((Boolean) AdConfig.instance.flags.get(flag)) {
                AdExecutors.background.execute(new AdLoadTask(adLoader, adRequest, 0));
                // Return so the ad is not also loaded synchronously below.
                return;
            }
        }
        try {
            adLoader.loader.loadAd(adLoader.converter.convert(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }

}
