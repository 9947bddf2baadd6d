/*
 * Template for decision policies: evaluate stores the context and runs both checks, then calls
 * show only when the policy is not blocked and can show. Otherwise it finishes with
 * Integer.MAX_VALUE.
 */
package policy;

import decision.DecisionPolicy;
import decision.PolicyContext;

public abstract class BaseDecisionPolicy extends DecisionPolicy {

    @Override
    public final void evaluate(PolicyContext context) {
        this.context = context;
        boolean isBlocked = isBlocked(context);
        // canShow runs even when isBlocked is already true, so any work it does happens on every
        // evaluation.
        boolean canShow = canShow(context);

        if (!isBlocked && canShow){
            show(context);
        }else {
            finish(Integer.MAX_VALUE);
        }

    }

   public abstract void show(PolicyContext context);

    public abstract boolean canShow(PolicyContext context);


    public abstract boolean isBlocked(PolicyContext context);

}
