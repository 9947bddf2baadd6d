package ads;

import com.ellevik.camera.livephoto.MyApplication;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared stateless listener for SDK initialization completion.
 */
public final class AppInitCallback implements OnInitializationCompleteListener {

    public static final AppInitCallback instance = new AppInitCallback();

    private AppInitCallback() {}

    @Override
    public final void onInitializationComplete(InitializationStatus p1) {
        // Reads the application holder only; the value is not used.
        MyApplication.Holder holder = MyApplication.holder;
    }
}
