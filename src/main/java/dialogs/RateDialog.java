package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.ellevik.camera.livephoto.R;

import config.AppConfig;
import config.AppConfigManager;

/**
 * Asks for a rating: rate opens the store page and marks the user as rated, later just closes.
 * With exit set the dialog is shown on leaving, and its close button says so.
 */
public class RateDialog extends Dialog {

    public final Activity activity;

    public final boolean exit;

    public RateDialog(Activity activity, boolean exit) {
        super(activity);
        this.activity = activity;
        this.exit = exit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);
        TextView later = findViewById(R.id.later);
        // Later only closes and leaves rated unset, so the prompt can come back.
        later.setText(exit ? R.string.exit : R.string.later);
        later.setOnClickListener(v -> dismiss());
        findViewById(R.id.rate).setOnClickListener(v -> {
            AppConfigManager manager = AppConfigManager.getInstance(activity.getApplicationContext());
            // Reads the current settings first so only rated changes.
            AppConfig config = manager.getConfig();
            config.rated = true;
            manager.saveConfig(config);
            // rated is saved before the store is opened, so the flag is kept even if opening
            // fails.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.store_url))));
            dismiss();
        });
    }
}
