/*
 * Rule with no effect: show does nothing, and both canShow and isBlocked answer false whatever the
 * context.
 */
package policy;

import decision.PolicyContext;

public class SecondRule extends BaseDecisionPolicy {

    @Override
    public void show(PolicyContext context) {
    }

    @Override
    public boolean canShow(PolicyContext context) {
        return false;
    }

    @Override
    public boolean isBlocked(PolicyContext context) {
        return false;
    }
}
