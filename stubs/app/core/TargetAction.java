package app.core;

/**
 * Stand-in for a Google Mobile Ads SDK internal: an action applied to a target object.
 */
public interface TargetAction {

    void apply(Object target);
}
