/*
 * Records a short video into a new timestamped folder under DCIM/Rolls, then pulls one frame from
 * it and saves that frame as IMG.jpg beside VID.mp4. A tap on the capture button while idle hands
 * off to SwitchClickListener, and startCountdown ends by calling startRecording. A tap while
 * recording stops the video, and onVideoTaken then writes the still, adds a MediaItem to RollStore
 * and restores the hidden controls. rollName is set by startRecording and read by onVideoTaken, so
 * one recording has to finish before the next begins. The activity also handles runtime
 * permissions, the intro and rating dialogs, and back-press exit through an optional native ad
 * sheet.
 */
package com.ellevik.camera.livephoto.activities;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaActionSound;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.ellevik.camera.livephoto.R;
import com.ellevik.camera.livephoto.custom.MyOptionChooser;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Timer;
import java.util.TimerTask;

import ads.InterstitialManager;
import app.host.SheetHost;
import app.sheet.NativeAdSheetFragment;
import config.AppConfig;
import config.AppConfigManager;
import dialogs.IntroDialog;
import dialogs.RateDialog;
import listeners.HdrClickListener;
import listeners.RefreshStatusDismissListener;
import listeners.SwitchClickListener;
import listeners.TimerClickListener;
import model.MediaItem;
import options.FlashOption;
import options.HdrOption;
import options.TimerOption;
import storage.RollStore;
import utils.AppUtils;

public class MainActivity extends AppCompatActivity {

    /**
     * All three are requested together with request code 12, and onRequestPermissionsResult
     * expects exactly one result per entry.
     */
    public static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Set once the exit ad sheet or the rate dialog has been shown, so that the next back press
     * skips both. Nothing in this class resets it.
     */
    public boolean exitRequested;
    public TextView counter;
    public View captureButtonContainer;
    public CameraView cameraView;
    public ImageView lastGalleryImage;
    public MediaActionSound shutterSound;
    /**
     * Read once in onCreate, then checked for launchCount and rated when deciding which dialogs to
     * show.
     */
    public AppConfig settings;

    /**
     * The flash button toggles this only between ON and AUTO. ON switches the torch on for the
     * whole recording.
     */
    public FlashOption flashMode = FlashOption.AUTO;
    public int timerSeconds = 2;
    public HdrOption hdrMode = HdrOption.AUTO;
    public TimerOption timerMode = TimerOption.OFF;
    public View optionsList;
    public MyOptionChooser optionChooser;
    /**
     * Timestamp folder name set by startRecording and read later in onVideoTaken, so the JPEG
     * lands in the same folder as the video.
     */
    public String rollName;
    /**
     * Seconds still to show on the counter. It is decremented on the Timer thread in
     * startCountdown.
     */
    public long countdownValue;
    public Timer countdownTimer;
    public TextView liveTag;

    @Override
    public void onBackPressed() {
        // The second back press after an exit dialog only does the default handling.
        if (exitRequested) {
            super.onBackPressed();
            return;
        }
        // A native ad already loaded into InterstitialManager takes priority over the rate dialog.
        NativeAd nativeAd = InterstitialManager.nativeAd;
        if (nativeAd != null) {
            exitRequested = true;
            SheetHost sheetHost = new SheetHost(this);

            NativeAdSheetFragment adSheet = new NativeAdSheetFragment(sheetHost, nativeAd);
            adSheet.show(getSupportFragmentManager(), adSheet.getTag());

            return;
        }
        // With no native ad loaded, an unrated user gets the rate dialog and the default back
        // handling runs only once it is dismissed.
        if (!settings.rated) {
            exitRequested = true;
            Dialog rateDialog = new RateDialog(this, true);

            // The default back handling is deferred until the dialog is dismissed, so the dialog
            // stays visible until then.
            rateDialog.setOnDismissListener(dialog -> super.onBackPressed());
            rateDialog.show();
        } else {
            super.onBackPressed();
            // Only this branch also sends the task to the background, which would hide the rate
            // dialog.
            moveTaskToBack(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        captureButtonContainer = findViewById(R.id.capture_btn_container);
        counter = findViewById(R.id.counter);
        liveTag = findViewById(R.id.live_tag);
        lastGalleryImage = findViewById(R.id.gallery_last);
        optionChooser = findViewById(R.id.optChooser);
        optionsList = findViewById(R.id.options_list);
        cameraView = findViewById(R.id.camera);
        // bind the camera to the activity lifecycle
        cameraView.setLifecycleOwner(this);
        // brightness to max
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // A value of 1 sets this window to full brightness; it does not change the system setting.
        layout.screenBrightness = 1;
        getWindow().setAttributes(layout);

        shutterSound = new MediaActionSound();
        settings = AppConfigManager.getInstance(getApplicationContext()).getConfig();

        cameraView.addCameraListener(new CameraListener() {

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                // throws when the video was not written to a file
                File videoFile = result.getFile();

                String videoSaveLocation = videoFile.getAbsolutePath();
                try {
                    Log.d("MainActivity", videoSaveLocation);
                    MediaMetadataRetriever vidRetriever = new MediaMetadataRetriever();
                    vidRetriever.setDataSource(videoSaveLocation);
                    // Asks for the frame nearest 800 ms (800,000 µs). OPTION_CLOSEST picks the
                    // exact nearest frame rather than the nearest sync frame. A null result, for
                    // example from a clip shorter than that, ends in the error toast below.
                    Bitmap bmp = vidRetriever.getFrameAtTime(MILLISECONDS.toMicros(800), MediaMetadataRetriever.OPTION_CLOSEST);
                    // The retriever is released before any file work, so it is freed even when
                    // saving the still later fails.
                    vidRetriever.release();
                    if (bmp == null) {
                        runOnUiThread(() -> Toast.makeText(getApplicationContext(), R.string.unknown_error, Toast.LENGTH_SHORT).show());
                    } else {
                        // This rebuilds the DCIM/Rolls/<rollName>/ folder that startRecording
                        // created for the video.
                        String rollFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Rolls/" + rollName + "/";
                        // mkdirs is attempted only when the folder is missing; if it still cannot
                        // be created, no still is written.
                        if (!new File(rollFolder).exists() && !new File(rollFolder).mkdirs()) {
                            runOnUiThread(() -> Toast.makeText(MainActivity.this, R.string.unknown_error, Toast.LENGTH_SHORT).show());
                        } else {
                            File newImg = new File(rollFolder, "IMG.jpg");
                            // createNewFile returns false when IMG.jpg already exists, so an
                            // existing still is never overwritten; that case shows the error toast
                            // instead.
                            if (newImg.createNewFile()) {
                                // The JPEG is written at quality 100.
                                FileOutputStream oStream = new FileOutputStream(rollFolder + "IMG.jpg");
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, oStream);
                                oStream.close();
                                String imgLocation = newImg.getAbsolutePath();
                                // Records the new still as the most recent image; onResume reads
                                // RollStore.latestPath for the gallery thumbnail.
                                RollStore.lastImagePath = imgLocation;
                                // creating new image
                                MediaItem mediaItem = new MediaItem();
                                mediaItem.setFolder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Rolls/" + rollName);
                                mediaItem.setImagePath(newImg.getCanonicalPath());
                                mediaItem.setVideoPath(videoSaveLocation);
                                // The item is inserted at index 0, and only when RollStore already
                                // holds a list.
                                if (RollStore.items != null)
                                    RollStore.getItems(false).add(0, mediaItem);
                            } else {
                                runOnUiThread(() -> Toast.makeText(MainActivity.this, R.string.unknown_error, Toast.LENGTH_SHORT).show());
                            }
                        }
                    }

                } catch (Exception e) {
                    // Any failure from the retriever or the file writes lands here. The controls
                    // are still restored below, because that block sits outside the try.
                    e.printStackTrace();
                    runOnUiThread(() -> Toast.makeText(MainActivity.this, R.string.file_error, Toast.LENGTH_SHORT).show());
                }

                // Always restores the capture controls and turns the torch off, whether saving
                // worked or failed, so the UI is not left in recording mode.
                runOnUiThread(() -> {
                    cameraView.setFlash(Flash.OFF);
                    captureButtonContainer.setVisibility(View.VISIBLE);
                    findViewById(R.id.swipe_cam).setVisibility(View.VISIBLE);
                    findViewById(R.id.gallery).setVisibility(View.VISIBLE);
                    findViewById(R.id.options).setVisibility(View.VISIBLE);
                    findViewById(R.id.menu).setEnabled(true);
                    counter.setVisibility(View.GONE);
                    liveTag.setVisibility(View.GONE);
                });
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                // Only the capture button, counter and live tag are reset here; the other controls
                // hidden by startRecording are left as they are.
                Toast.makeText(MainActivity.this, R.string.unknown_error, Toast.LENGTH_SHORT).show();
                runOnUiThread(() -> {
                    captureButtonContainer.setVisibility(View.VISIBLE);
                    counter.setVisibility(View.GONE);
                    liveTag.setVisibility(View.GONE);
                });
            }
        });


        findViewById(R.id.menu).setOnClickListener(view -> {
            startActivity(new Intent(this, ConfigActivity.class));
        });

        findViewById(R.id.swipe_cam).setOnClickListener(view -> {
            startActivity(new Intent(this, HelpGesturesActivity.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
        });

        captureButtonContainer.setOnClickListener(view -> {
            // The same button both stops an active recording and, when idle, delegates the start
            // to SwitchClickListener with argument 1.
            if (cameraView.isTakingVideo())
                cameraView.stopVideo();
            else {
                new SwitchClickListener(this, 1).onClick(view);

            }
        });

        View optionsBtn = findViewById(R.id.options);
        View flash = findViewById(R.id.flash);
        View flashOff = findViewById(R.id.flash_off);
        TextView zoomIn = findViewById(R.id.scale_05);
        TextView zoomNormal = findViewById(R.id.scale_1);
        TextView zoomOut = findViewById(R.id.scale_25);
        // The 1x label starts selected and already at the 1.2 scale that zoomIn animates to, so
        // its first click is a no-op for zoomIn.
        zoomNormal.setSelected(true);
        zoomNormal.setText("1x");
        zoomNormal.setScaleY(1.2f);
        zoomNormal.setScaleX(1.2f);
        // These handlers only rescale the three labels so that the tapped one stands out. No
        // camera zoom is set here.
        zoomIn.setOnClickListener(v -> {
            zoomOut(zoomNormal);
            zoomOut(zoomOut);
            zoomIn(zoomIn);
        });

        zoomNormal.setOnClickListener(view -> {
            zoomOut(zoomIn);
            zoomOut(zoomOut);
            zoomIn(zoomNormal);
        });

        zoomOut.setOnClickListener(view -> {
            zoomIn(zoomOut);
            zoomOut(zoomNormal);
            zoomOut(zoomIn);
        });

        flash.setOnClickListener(v -> {
            // Flips between ON and AUTO; OFF is never chosen here.
            flashMode = flashMode == FlashOption.ON ? FlashOption.AUTO : FlashOption.ON;
            flash.setSelected(flashMode == FlashOption.ON);
            // The flash_off overlay is visible in AUTO and hidden in ON.
            flashOff.setVisibility(flashMode == FlashOption.ON ? View.GONE : View.VISIBLE);
        });

        optionsBtn.setOnClickListener(view -> {
            // Toggles the options panel; hideOptions also hides the option chooser and swaps the
            // show/hide icons back.
            if (optionsList.getVisibility() == View.VISIBLE) {
                hideOptions();
            } else {
                findViewById(R.id.opt_hide).setVisibility(View.VISIBLE);
                findViewById(R.id.opt_show).setVisibility(View.GONE);

                optionsList.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.gallery).setOnClickListener(view -> AppUtils.launchGalleryApp(this));
        View hdr = findViewById(R.id.hdr);
        hdr.setOnClickListener(new HdrClickListener(this, hdr));
        View timer = findViewById(R.id.timer);
        timer.setOnClickListener(new TimerClickListener(this, timer));

        /////////////////////////////////// check if first launch then show intro dialog
        if (settings.launchCount <= 1) {
            IntroDialog fragmentDialog = new IntroDialog(this);
            fragmentDialog.show();
        }

        ///////////////////// Ask for rating on the third launch
        if (settings.launchCount == 3 && !settings.rated) {
            Dialog rateDialog = new RateDialog(this, false);
            rateDialog.setOnDismissListener(new RefreshStatusDismissListener(this));
            rateDialog.show();
        }

        InterstitialManager.loadAd(this);
        if (!AppConfigManager.getInstance(getApplicationContext()).getConfig().introSeen) {
            // Math.random() returns a value in [0,1), and showAd is true when that value is at
            // most the chance. For example, 0.35 shows the ad when rated is false (chance 0.4),
            // while 0.5 does not.
            double showChance = AppConfigManager.getInstance(getApplicationContext()).getConfig().rated ? .9 : .4;
            boolean showAd = !(Math.random() > showChance);
            // Skipped when a native ad is already held, so a loaded ad is not replaced.
            if (showAd && InterstitialManager.nativeAd == null) {
                AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.NATIVE_E))
                        .forNativeAd(nativeAd -> InterstitialManager.nativeAd = nativeAd)
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                // Methods in the NativeAdOptions.Builder class can be
                                // used here to specify individual options settings.
                                .build())
                        .build();
                adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
            }
        }

        //////////////////// Checking permisions
        boolean granted = true;
        // Stops at the first permission that is not granted, since one missing permission is
        // enough to trigger a request.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }

        if (!granted) {
            // If any permission needs a rationale, the rationale dialog asks first; otherwise the
            // system prompt appears directly. Both paths use request code 12.
            boolean showRationale = false;
            for (String permission : PERMISSIONS) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    showRationale = true;
                    break;
                }
            }

            if (showRationale) {
                new PermissionRationaleDialogFragment().show(getSupportFragmentManager(), "dialog");
            } else {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 12);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 12 matches the code passed to requestPermissions here and in
        // PermissionRationaleDialogFragment.
        if (requestCode == 12) {
            // A result count that differs from PERMISSIONS, such as the empty arrays of an
            // interrupted request, is treated as a denial.
            if (grantResults.length == PERMISSIONS.length) {
                for (int result : grantResults) {
                    // The first denied result shows a dialog whose OK button finishes the
                    // activity. Earlier granted results may already have created the Rolls folder
                    // by then.
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        String s = getString(R.string.permission_request);
                        MessageDialogFragment dialog = new MessageDialogFragment();
                        Bundle args = new Bundle();
                        args.putString("message", s);
                        dialog.setArguments(args);
                        dialog.show(getSupportFragmentManager(), "dialog");
                        return;
                    } else {
                        // check if folder exist otherwise create
                        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Rolls");
                        // mkdirs runs only when the folder is missing, so repeating this for each
                        // granted result does no extra work.
                        if (!folder.exists())
                            folder.mkdirs();
                    }
                }
            } else {
                String s = getString(R.string.permission_request);
                MessageDialogFragment dialog = new MessageDialogFragment();
                Bundle args = new Bundle();
                args.putString("message", s);
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "dialog");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opened here and closed in onPause, so the camera is held only while the activity is in
        // the foreground.
        cameraView.open();
        String path = RollStore.latestPath();
        // The black placeholder shows while Glide loads, and remains if the latest path cannot be
        // loaded.
        Glide.with(this).load(path).placeholder(R.color.black).into(lastGalleryImage);
    }

    public final void startRecording() {
        // Guards against a second start, for example a countdown finishing while a recording is
        // already running.
        if (cameraView.isTakingVideo())
            return;
        hideOptions();
        liveTag.setVisibility(View.VISIBLE);
        captureButtonContainer.setVisibility(View.INVISIBLE);
        findViewById(R.id.swipe_cam).setVisibility(View.INVISIBLE);
        findViewById(R.id.gallery).setVisibility(View.INVISIBLE);
        findViewById(R.id.options).setVisibility(View.GONE);
        findViewById(R.id.menu).setEnabled(false);
        counter.setVisibility(View.GONE);

        if (flashMode == FlashOption.ON)
            cameraView.setFlash(Flash.TORCH);

        // video file should be in new folder
        rollName = System.currentTimeMillis() + "";
        File newRoll = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Rolls/" + rollName);
        if (!newRoll.exists()) newRoll.mkdirs();
        File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Rolls/" + rollName + "/VID.mp4");
        // Recording continues until the capture button calls stopVideo; onVideoTaken then receives
        // the result.
        cameraView.takeVideo(videoFile);
    }

    public void hideOptions() {
        findViewById(R.id.opt_hide).setVisibility(View.GONE);
        findViewById(R.id.opt_show).setVisibility(View.VISIBLE);
        optionsList.setVisibility(View.GONE);
        optionChooser.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        if(shutterSound != null)
            shutterSound.release();
        cameraView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraView.close();
    }

    public final void zoomIn(View view) {
        // Animates only from exactly 1.0. A label already enlarged, or one caught mid-animation,
        // is left alone, so repeated taps do not restart the animation.
        if (view.getScaleX() != 1.0f)
            return;
        view.animate().scaleX(1.2f).scaleY(1.2f).start();
    }

    public final void zoomOut(View view) {
        // The mirror of zoomIn: it acts only when the scale is not exactly 1.0.
        if (view.getScaleX() == 1.0f)
            return;
        view.animate().scaleX(1.0f).scaleY(1.0f).start();
    }

    /**
     * timer is the countdown length in seconds. The counter shows it immediately, and recording
     * starts after about that many seconds.
     */
    public final void startCountdown(int timer) {
        hideOptions();
        captureButtonContainer.setVisibility(View.INVISIBLE);
        findViewById(R.id.swipe_cam).setVisibility(View.INVISIBLE);
        findViewById(R.id.gallery).setVisibility(View.INVISIBLE);
        findViewById(R.id.options).setVisibility(View.GONE);
        findViewById(R.id.menu).setEnabled(false);
        counter.setVisibility(View.GONE);

        // count down animation
        countdownValue = timer;
        countdownTimer = new Timer();
        counter.setText(timer + "");
        counter.setVisibility(View.VISIBLE);
        // Trace for timer 3: the counter shows 3 at once. At 1 s it shows 3 again and the value
        // becomes 2. At 2 s it shows 2 and the value becomes 1. At 3 s the value is at most 1, so
        // the timer is cancelled and startRecording runs.
        countdownTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (countdownValue <= 1) {
                    if (countdownTimer != null)
                        countdownTimer.cancel();
                    // TimerTask runs on the Timer's background thread, and startRecording touches
                    // views, so it is posted to the UI thread.
                    runOnUiThread(MainActivity.this::startRecording);
                    return;
                }
                // The setText runs later on the UI thread. The value shown is the one current when
                // the posted block runs.
                counter.post(() -> counter.setText(countdownValue + ""));
                countdownValue -= 1;
            }
        }, 1000, 1000);
    }


    /**
     * Shows the string stored under the "message" argument. OK finishes the activity, so a denied
     * permission closes the camera screen.
     */
    public static class MessageDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            FragmentActivity activity = getActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // getArguments() must carry a "message" entry; both callers set one before showing the
            // dialog.
            String message = getArguments().getString("message");
            builder.setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish());
            return builder.create();
        }
    }

    /**
     * Explains why the permissions are needed. OK re-requests them with code 12, and Cancel
     * finishes the activity.
     */
    public static class PermissionRationaleDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            return builder
                    .setMessage(R.string.permission_request)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS, 12))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> requireActivity().finish())
                    .create();
        }

    }

}
