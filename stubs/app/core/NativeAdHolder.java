package app.core;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the Google Mobile Ads SDK's internal concrete native ad: its icon and the remote
 * object whose store and price getters may throw RemoteException.
 */
public abstract class NativeAdHolder extends NativeAd {

    public Icon icon;
    public Remote ad;

    /** The ad's icon image. */
    public static class Icon {
        public Drawable drawable;
    }

    /** The remote native ad behind the holder. */
    public interface Remote {
        String getStore() throws RemoteException;

        String getPrice() throws RemoteException;
    }
}
