package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's internal signal message: carries the timestamp.
 */
public final class SignalMessage {

    public long timestamp;

    public static void setTimestamp(SignalMessage message, long value) {
        message.timestamp = value;
    }

    SignalMessage copy() {
        SignalMessage copy = new SignalMessage();
        copy.timestamp = timestamp;
        return copy;
    }
}
