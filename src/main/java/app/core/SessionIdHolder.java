package app.core;

import android.media.metrics.LogSessionId;

import com.google.common.base.Preconditions;

public final class SessionIdHolder {
    static {
        // Loading the class runs the no-argument constructor only below SDK 31, where its state
        // check passes. At 31 or above, that constructor throws IllegalStateException.
        if (MediaUtil.sdkInt < 31) {
            new SessionIdHolder();
        } else {
            SessionIdWrapper unset = SessionIdWrapper.EMPTY;
        }
    }
    /**
     * Holds no session and is valid only below SDK 31.
     */
    public SessionIdHolder() {
        this.session = null;
        Preconditions.checkState(MediaUtil.sdkInt < 31);
    }

    public SessionIdHolder(LogSessionId logSessionId) {
        SessionIdWrapper wrapper = new SessionIdWrapper(logSessionId);
        this.session = wrapper;
    }

    public final SessionIdWrapper session;

}
