package app.core;

/**
 * Stand-in for the Google Mobile Ads SDK's internal component holder.
 */
public class ComponentHolder {

    public Object component;
}
