package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.ellevik.camera.livephoto.R;

import config.AppConfig;
import config.AppConfigManager;

/**
 * Shown at the first launch: how a live photo is taken. Closing it records that it was seen.
 */
public class IntroDialog extends Dialog {

    public IntroDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_intro);
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
        // Set on dismiss rather than on the button, so back or an outside tap also marks the intro
        // seen.
        setOnDismissListener(dialog -> {
            // A fresh read, then a write of all fields, keeps the other settings unchanged.
            AppConfigManager manager = AppConfigManager.getInstance(getContext().getApplicationContext());
            AppConfig config = manager.getConfig();
            config.introSeen = true;
            manager.saveConfig(config);
        });
    }
}
