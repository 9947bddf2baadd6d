package util;

import decision.DecisionPolicy;
import decision.PolicyContext;

public final class PolicyFactory {

    /**
     * One policy that evaluates each of the given policies in order against the same context.
     */
    public static DecisionPolicy combine(final DecisionPolicy... policies) {
        // Each policy receives the same context, in argument order; with no arguments, evaluate
        // only stores the context.
        return new DecisionPolicy() {
            @Override
            public void evaluate(PolicyContext context) {
                this.context = context;
                // An exception thrown by one policy stops the ones after it.
                for (DecisionPolicy policy : policies) {
                    policy.evaluate(context);
                }
            }
        };
    }
}
