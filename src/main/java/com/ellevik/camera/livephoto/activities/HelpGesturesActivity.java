/*
 * Shows the gesture help layout; its back view finishes this activity, which returns to whichever
 * screen opened it.
 */
package com.ellevik.camera.livephoto.activities;

import android.os.Bundle;

import com.ellevik.camera.livephoto.R;

import base.BaseActivity;

/**
 * How to use the camera and the gallery.
 */
public class HelpGesturesActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_gestures);
        findViewById(R.id.back).setOnClickListener(view -> finish());
    }
}
