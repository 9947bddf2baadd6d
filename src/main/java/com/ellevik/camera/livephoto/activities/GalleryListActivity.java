/*
 * Lists stored media in a five-column grid with a banner ad and an interstitial on open. The list
 * and adapter are rebuilt on every resume, so changes made in other screens appear on return. The
 * item count at the first resume is the baseline, and leaving with a different count reports
 * RESULT_OK to the caller.
 */
package com.ellevik.camera.livephoto.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.camera.livephoto.R;

import base.BaseActivity;

import java.util.List;

import listeners.GalleryListAdListener;

import adapters.GalleryListAdapter;

import storage.RollStore;

import model.MediaItem;

import ads.InterstitialManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class GalleryListActivity extends BaseActivity {

    public GalleryListAdapter adapter;
    /**
     * True until the first onResume finishes, so initialCount is taken only once.
     */
    public boolean firstResume = true;
    public RecyclerView recyclerView;
    public AdView adView;
    /**
     * Holds the baseline compared on back press and on an empty list. It stays 0 if the first
     * resume already finds no items.
     */
    public int initialCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_list);
        recyclerView = findViewById(R.id.rv);
        InterstitialManager.showAd(this);

        FrameLayout adContainerView = findViewById(R.id.adContainerView);
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getString(R.string.BAN2));
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Converts the screen width from pixels to dp for the adaptive banner, as in the gallery
        // screen.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.setAdListener(new GalleryListAdListener(this));

        adView.loadAd(adRequest);

    }

    @Override
    public void onResume() {
        super.onResume();
        List<MediaItem> mMediaList = RollStore.getItems(false);
        // An empty list closes the screen, with RESULT_OK if items were deleted since the first
        // resume, as a back press reports it.
        if (mMediaList.isEmpty()) {
            if (initialCount != mMediaList.size())
                setResult(Activity.RESULT_OK, new Intent());
            finish();
            return;
        }
        if (firstResume) {
            initialCount = mMediaList.size();
        }
        // A new adapter and layout manager are built on every resume, from a fresh read of
        // RollStore.
        adapter = new GalleryListAdapter(this, mMediaList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.setAdapter(adapter);
        firstResume = false;
    }

    @Override
    public void onBackPressed() {
        // For example, opening with 12 items and deleting 2 leaves 10, which differs from 12, so
        // RESULT_OK is set.
        if (initialCount != RollStore.getItems(false).size()) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        super.onBackPressed();
    }
}
