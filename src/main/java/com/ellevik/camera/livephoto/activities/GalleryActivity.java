/*
 * Shows stored media full-screen and swipeable, with one shared video player over the pager. Items
 * are loaded once from RollStore and the same list goes to the adapter and to the delete and share
 * listeners. Each page selection prepares that item's video and posts a ShowGalleryRunnable 400 ms
 * later. showPager and showPlayer cross-fade between the pager and the player view. An
 * interstitial and an adaptive bottom banner are requested on open, and a result OK for request 10
 * closes the screen.
 */
package com.ellevik.camera.livephoto.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ellevik.camera.livephoto.R;
import com.ellevik.camera.livephoto.custom.ViewPagerFixed;

import base.BaseActivity;

import java.util.List;

import listeners.GalleryAdListener;
import listeners.GalleryBackClickListener;
import listeners.GalleryHelpClickListener;
import listeners.ShowGalleryDialogClickListener;
import listeners.ShowGalleryRunnable;
import listeners.ShowListDialogClickListener;
import listeners.SwitchClickListener;

import storage.RollStore;

import model.MediaItem;

import adapters.GalleryPagerAdapter;

import player.LoadControl;
import player.RendererFactory;
import player.VideoPlayer;

import bandwidth.BandwidthMeter;

import source.VideoSource;

import datasource.DataSourceFactory;

import extractor.ExtractorFactory;

import callbacks.PlayerPageCallback;

import viewer.ViewerCallback;

import ads.InterstitialManager;

public class GalleryActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public PlayerView playerView;
    /**
     * This is the index into the loaded media list. It is set from the "P" extra and again on
     * every page selection.
     */
    public int currentPosition = 0;
    public GalleryPagerAdapter adapter;
    public AdView adView;
    public View header, bottom, delete, share;
    public ViewPagerFixed pager;
    /**
     * Holds the player's volume read right after construction.
     */
    public float initialVolume;
    public VideoPlayer player;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        playerView = findViewById(R.id.player_view);
        pager = findViewById(R.id.pager);

        header = findViewById(R.id.header);
        bottom = findViewById(R.id.bottom);
        share = findViewById(R.id.share);
        delete = findViewById(R.id.delete);

        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // A brightness of 1 drives this window at full brightness while it is in front.
        layoutParams.screenBrightness = 1f;
        this.getWindow().setAttributes(layoutParams);

        List<MediaItem> mediaList = RollStore.getItems(false);
        currentPosition = getIntent().getIntExtra("P", 0);
        boolean showAll = getIntent().getBooleanExtra("A", false);

        // The method returns before any listener, player or ad is set up.
        if (mediaList.isEmpty()) {
            finish();
            return;
        }

        // When the "A" extra is true, the all button is hidden, so the SwitchClickListener
        // attached below can't be tapped.
        if (showAll) {
            findViewById(R.id.all).setVisibility(View.GONE);
        }

        findViewById(R.id.back).setOnClickListener(new GalleryBackClickListener(this, 0));
        findViewById(R.id.help).setOnClickListener(new GalleryHelpClickListener(this, 0));
        findViewById(R.id.all).setOnClickListener(new SwitchClickListener(this, 0));
        delete.setOnClickListener(new ShowGalleryDialogClickListener(this, mediaList));

        share.setOnClickListener(new ShowListDialogClickListener(this, mediaList));

        RendererFactory renderersFactory = new RendererFactory(this);

        BandwidthMeter bandwidthMeter = new BandwidthMeter();
        LoadControl loadControl = new LoadControl();

        // One player is reused for every page. Each selection re-prepares it rather than building
        // a new one.
        player = new VideoPlayer(renderersFactory, bandwidthMeter, loadControl);
        initialVolume = player.volume;

        adapter = new GalleryPagerAdapter(this, mediaList);
        pager.setAdapter(adapter);
        // The start page is set before the listener is added, so onPageSelected does not fire for
        // it. The first video is started explicitly further down.
        pager.setCurrentItem(currentPosition);

        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A negative position is clamped to 0, so -1 plays the first item.
                GalleryActivity.this.currentPosition = (position >= 0) ? position : 0;
                playVideo(playerView, player, mediaList.get(GalleryActivity.this.currentPosition).videoPath);
                // The no-argument Handler posts to the thread running this callback, here the main
                // thread. The runnable runs 400 ms after the video is prepared.
                new Handler().postDelayed(new ShowGalleryRunnable(GalleryActivity.this, player), 400);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        pager.addOnPageChangeListener(pageListener);

        playVideo(playerView, player, mediaList.get(currentPosition).videoPath);

        new Handler().postDelayed(new ShowGalleryRunnable(this, player), 400);

        // The adapter callbacks are assigned after setAdapter. They must be set before the adapter
        // needs them.
        adapter.playerCallback = new PlayerPageCallback(this, player);

        adapter.activityCallback = new ViewerCallback(this);

        InterstitialManager.showAd(this);

        FrameLayout adContainerView = findViewById(R.id.adContainerView);
        // The banner is built with the application context, not the activity.
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getString(R.string.BAN1));
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // The adaptive banner wants a width in dp. For example, 1080 px at density 2.625 gives
        // 411.43, which the cast truncates to 411.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.setAdListener(new GalleryAdListener(this));
        adView.loadAd(adRequest);


    }

    /**
     * Parses the path to a Uri and wraps it in a VideoSource with fresh data source and extractor
     * factories. It then prepares player.engine with it and attaches the player to the view.
     */
    public final void playVideo(PlayerView playerView, VideoPlayer player, String url) {

        Uri videoURI = Uri.parse(url);

        VideoSource mediaSource = new VideoSource(
                videoURI,
                new DataSourceFactory(this, "MyExoplayer"),
                new ExtractorFactory(),
                null,
                null);

        player.engine.prepare(mediaSource);
        playerView.setPlayer(player);
    }


    @Override
    public void onDestroy() {
        // There is no player when the activity closed for want of media.
        if (player != null)
            player.release();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result is ignored.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }


    /**
     * The pager fades from 0.6 to full in 200 ms. The player view starts opaque and fades out over
     * 300 ms while its scale returns to 1.
     */
    public final void showPager() {
        pager.setAlpha(0.6f);
        pager.animate().alpha(1).setDuration(200).start();
        playerView.setAlpha(1);
        playerView.animate().alpha(0).scaleX(1).scaleY(1).setDuration(300).start();
    }

    /**
     * The player view starts at 0.7 alpha and scale 1, then animates to full alpha. It grows to
     * 1.1 when the flag is true and stays at 1 otherwise. The pager fades out in 200 ms.
     */
    public final void showPlayer(boolean player) {
        playerView.setAlpha(0.7f);
        playerView.setScaleX(1);
        playerView.setScaleY(1);
        playerView.animate().alpha(1).scaleX(player ? 1.1f : 1).scaleY(player ? 1.1f : 1.0f).setDuration(200).start();
        pager.setAlpha(1);
        pager.animate().alpha(0).setDuration(200).start();
    }

}
