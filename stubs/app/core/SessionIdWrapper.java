package app.core;

import android.media.metrics.LogSessionId;

/**
 * Stand-in for ExoPlayer's internal log session id wrapper (API 31+).
 */
public final class SessionIdWrapper {

    public static final SessionIdWrapper EMPTY = new SessionIdWrapper(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId logSessionId;

    public SessionIdWrapper(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
