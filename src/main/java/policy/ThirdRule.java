/*
 * Inert rule: for any context, show does nothing while canShow and isBlocked each return false.
 */
package policy;

import decision.PolicyContext;

public class ThirdRule extends BaseDecisionPolicy {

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
