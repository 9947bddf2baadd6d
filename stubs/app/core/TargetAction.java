package app.core;

/**
 * Stand-in for an internal action applied to a target object.
 */
public interface TargetAction {

    void apply(Object target);
}
