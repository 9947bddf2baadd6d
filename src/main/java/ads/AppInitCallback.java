/*
 * Singleton listener for ads SDK initialization whose completion callback does nothing; the
 * private constructor leaves the static instance as the only way to get one.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AppInitCallback implements OnInitializationCompleteListener {

    public static final AppInitCallback instance = new AppInitCallback();

    private AppInitCallback() {}

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
