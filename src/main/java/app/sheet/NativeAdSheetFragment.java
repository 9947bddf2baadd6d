/*
 * Shows a loaded native ad in a bottom sheet, and finishes the host MainActivity when the sheet is
 * cancelled or dismissed. onViewCreated inflates the ad layout, binds each asset view, hides views
 * whose asset is absent and registers the ad with NativeAdView. The ad must be a NativeAdHolder,
 * since the icon, store and price are read through its fields, and host must be a SheetHost whose
 * activity is a MainActivity. onDestroy clears host so that later callbacks no longer finish the
 * activity.
 */
package app.sheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ellevik.camera.livephoto.activities.MainActivity;

import app.core.AdLog;
import app.core.NativeAdHolder;
import app.host.SheetHost;
import listeners.SwitchClickListener;

public class NativeAdSheetFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;


    /**
     * Cast to NativeAdHolder in onViewCreated, so any other NativeAd implementation throws
     * ClassCastException there.
     */
    public final NativeAd nativeAd;
    public AdHost host;

    /**
     * The fragment manager rebuilds a showing sheet with this when the activity is recreated; the
     * ad is not kept, so that sheet closes.
     */
    public NativeAdSheetFragment() {
        this(null, null);
    }

    public NativeAdSheetFragment(AdHost host, NativeAd nativeAd) {


        this.host = host;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onCreate(Bundle bundledInstanceState) {
        super.onCreate(bundledInstanceState);
        setStyle(STYLE_NORMAL, com.ellevik.camera.livephoto.R.style.BottomSheetDialog);
        if (nativeAd == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundledInstanceState) {
        if (nativeAd == null)
            return null;
        View view = inflater.inflate(com.ellevik.camera.livephoto.R.layout.ad_view, container,
                false);


        return view;
    }

    @Override
    public void onDestroy() {
        // With host null, onCancel and onDismiss skip finishing the activity.
        host = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundledInstanceState) {
        TextView close = view.findViewById(com.ellevik.camera.livephoto.R.id.close);
        FrameLayout adsHolder = view.findViewById(com.ellevik.camera.livephoto.R.id.ads_holder);
        NativeAd nativeAd = this.nativeAd;
        adsHolder.setVisibility(View.VISIBLE);
        LayoutInflater inflater = ((LayoutInflater) adsHolder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // Inflated without a parent; it is added to adsHolder only after all assets are bound and
        // the ad is registered.
        NativeAdView adView = (NativeAdView) inflater.inflate(com.ellevik.camera.livephoto.R.layout.my_ad_layout, null);
        adView.setCallToActionView(adView.findViewById(com.ellevik.camera.livephoto.R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(com.ellevik.camera.livephoto.R.id.ad_icon));
        adView.setStoreView(adView.findViewById(com.ellevik.camera.livephoto.R.id.ad_store));
        adView.setPriceView(adView.findViewById(com.ellevik.camera.livephoto.R.id.ad_price));
        adView.setBodyView(adView.findViewById(com.ellevik.camera.livephoto.R.id.ad_body));
        adView.setAdvertiserView(adView.findViewById(com.ellevik.camera.livephoto.R.id.ad_advertiser));
        adView.setHeadlineView(adView.findViewById(com.ellevik.camera.livephoto.R.id.ad_headline));
        adView.setStarRatingView(adView.findViewById(com.ellevik.camera.livephoto.R.id.ad_stars));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // An absent headline, call to action or body is hidden with GONE, so it takes no space.
        if (nativeAd.getHeadline() == null) {
            adView.getHeadlineView().setVisibility(View.GONE);
        } else {
            adView.getHeadlineView().setVisibility(View.VISIBLE);
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {

            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon view is filled only when the holder has an icon; otherwise it keeps what the
        // layout gives it.
        if (((NativeAdHolder) nativeAd).icon != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(((NativeAdHolder) nativeAd).icon.drawable);
        }
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {

            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        String store = null;
        // Store and price are read through the holder's ad field, whose getters can throw
        // RemoteException. A failed read is logged and treated like an absent value, so the view
        // is hidden.
        try {
            store = ((NativeAdHolder) nativeAd).ad.getStore();
        } catch (RemoteException ignored) {
            AdLog.e("", ignored);
        }
        if (store == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getStoreView()).setText(null);
            // The text is cleared first and the store is read again, so if this second read fails
            // the view stays shown but empty.
            try {
                ((TextView) adView.getStoreView()).setText(((NativeAdHolder) nativeAd).ad.getStore());
            } catch (RemoteException e) {
                AdLog.e("", e);
            }
        }
        String price = null;
        try {
            price = ((NativeAdHolder) nativeAd).ad.getPrice();
        } catch (RemoteException ignored) {
            AdLog.e("", ignored);
        }
        if (price == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getPriceView()).setText(null);
            // Same pattern as the store: cleared, then read again, and left empty if that read
            // fails.
            try {
                ((TextView) adView.getPriceView()).setText(((NativeAdHolder) nativeAd).ad.getPrice());
            } catch (RemoteException e) {
                AdLog.e("", e);
            }
        }

        // An absent rating or advertiser uses INVISIBLE, so its view keeps its space in the
        // layout.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The advertiser is set only when there is no star rating; when both are present, its view
        // is left as inflated.
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else if (nativeAd.getAdvertiser() != null && nativeAd.getStarRating() == null) {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);

        }
        MediaView mediaView = adView.findViewById(com.ellevik.camera.livephoto.R.id.ad_media);

        // CENTER_CROP fills the media view and crops whatever overflows it.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);


        adView.setMediaView(mediaView);


        // Call the NativeAdView's setNativeAd method to register the
        // NativeAdObject.
        adView.setNativeAd(nativeAd);

        // Ensure that the parent view doesn't already contain an ad view.
        adsHolder.removeAllViews();

        // Place the AdView into the parent.
        adsHolder.addView(adView);
        // The close button gets this fragment and the value 2.
        close.setOnClickListener(new SwitchClickListener(this, 2));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundledInstanceState) {

        Dialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundledInstanceState);

        // SheetExpandListener opens the sheet expanded and makes it not hideable, so it cannot be
        // swiped away.
        bottomSheetDialog.setOnShowListener(SheetExpandListener.INSTANCE);
        return bottomSheetDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling, like dismissing below, finishes the host activity; host must be a SheetHost
        // holding a MainActivity.
        AdHost host = this.host;
        if (host != null) {
            ((MainActivity) ((SheetHost) host).activity).finish();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AdHost host = this.host;
        if (host != null) {
            ((MainActivity) ((SheetHost) host).activity).finish();
        }
        super.onDismiss(dialog);
    }

    /**
     * Has no methods; the callbacks cast it to SheetHost.
     */
    public interface AdHost {
    }
}
