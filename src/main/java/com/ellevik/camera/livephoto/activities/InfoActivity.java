/*
 * Shows the info screen, fills the version label from a fixed string, and opens the privacy policy
 * listener when the licences row is tapped.
 */
package com.ellevik.camera.livephoto.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.ellevik.camera.livephoto.R;

import base.BaseActivity;

import listeners.PrivacyPolicyClickListener;

public class InfoActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ((TextView) findViewById(R.id.version)).setText("1.1.2");
        // This listener takes only the activity, with no second argument.
        findViewById(R.id.licences).setOnClickListener(new PrivacyPolicyClickListener(this));
    }
}
