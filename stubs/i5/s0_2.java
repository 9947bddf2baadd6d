package i5;

import android.content.Context;

import app.core.FutureHelpers;
import app.core.FutureResult;

/**
 * Stand-in for the Google Mobile Ads SDK's AdDebugLogUpdater. Without the SDK there is nothing to
 * update, so the update is already complete.
 */
public final class s0_2 {
    public s0_2(Context context) {}

    public FutureResult b() {
        return FutureHelpers.immediate(null);
    }
}
