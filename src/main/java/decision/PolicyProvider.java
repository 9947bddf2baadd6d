/*
 * Subclasses decide which DecisionPolicy getPolicy hands back, and whether it is a new one on each
 * call.
 */
package decision;

public abstract class PolicyProvider {

    public abstract DecisionPolicy getPolicy();
}
