package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's internal copy-on-write message builder.
 */
public class MessageBuilder {

    public boolean needsCopy;
    public Object instance = new SignalMessage();

    /** Replaces the shared instance with a private copy. */
    public void copyOnWrite() {
        instance = ((SignalMessage) instance).copy();
    }
}
