/*
 * Keeps the gallery screen's ad area in step with the ad's state. A loaded ad shows the container
 * and hides the placeholder, while a closed ad or a failed load hides both.
 */
package listeners;

import android.view.View;

import com.ellevik.camera.livephoto.R;
import com.ellevik.camera.livephoto.activities.GalleryActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class GalleryAdListener extends AdListener {
    public final GalleryActivity activity;

    public GalleryAdListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The views are looked up by id on each callback, so the activity's layout must contain
        // both ids, or findViewById returns null and the call throws.
        activity.findViewById(R.id.ad_placeholder).setVisibility(View.GONE);
        activity.findViewById(R.id.adContainerView).setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed load hides the whole ad area, the same as onAdClosed.
        activity.findViewById(R.id.ad_placeholder).setVisibility(View.GONE);
        activity.findViewById(R.id.adContainerView).setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        activity.findViewById(R.id.adContainerView).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.ad_placeholder).setVisibility(View.GONE);
    }
}
