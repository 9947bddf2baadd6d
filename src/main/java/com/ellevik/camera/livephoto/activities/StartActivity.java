/*
 * Splash screen that preloads six splash drawables with Glide on a background thread, then opens
 * MainActivity, counting the launch in the stored config first. A 5-second delayed fallback also
 * calls openMainActivity while launched is false. The isFinishing check makes the later of the two
 * calls return without acting.
 */
package com.ellevik.camera.livephoto.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ellevik.camera.livephoto.R;

import config.AppConfig;
import config.AppConfigManager;

public class StartActivity extends AppCompatActivity {

    public boolean launched;
    public AppConfig settings;

    /**
     * Counts launches only up to 8: a stored value of 7 or less is incremented and saved. Reaching
     * exactly 7 marks the user as rated, which stops MainActivity's rate prompts.
     */
    public final void openMainActivity() {
        if (isFinishing())
            return;
        AppConfig forUpdate = this.settings;
        if (forUpdate.launchCount <= 7) {
            int launchCount2 = forUpdate.launchCount + 1;
            forUpdate.launchCount = launchCount2;
            if (launchCount2 == 7) {
                forUpdate.rated = true;
            }
            AppConfigManager.getInstance(getApplicationContext()).saveConfig(forUpdate);
        }
        startActivity(new Intent(this, MainActivity.class));
        // Passing 0 for both animations switches to MainActivity without a transition.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        this.settings = AppConfigManager.getInstance(getApplicationContext()).getConfig();

        new Handler().postDelayed(() -> {
            if (!launched)
                openMainActivity();

            else {
                findViewById(R.id.progress).setVisibility(View.GONE);
            }
        }, 5 * 1000);
        Thread t = new Thread(() -> {
            Glide.with(this).load(R.drawable.splash1).preload();
            Glide.with(this).load(R.drawable.splash2).preload();
            Glide.with(this).load(R.drawable.splash3).preload();
            Glide.with(this).load(R.drawable.splash4).preload();
            Glide.with(this).load(R.drawable.splash5).preload();
            Glide.with(this).load(R.drawable.splash6).preload();
            runOnUiThread(this::openMainActivity);
        });
        t.start();


    }

}
