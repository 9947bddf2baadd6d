/*
 * Provides one policy that combines FirstRule, SecondRule and ThirdRule; each provider builds it
 * once and getPolicy returns that same object.
 */
package policy;

import decision.DecisionPolicy;
import decision.PolicyProvider;
import util.PolicyFactory;

public class DecisionPolicyProvider  extends PolicyProvider {

    public final DecisionPolicy strategy = PolicyFactory.combine(
            new FirstRule(),
            new SecondRule(),
            new ThirdRule()
    );

    @Override
    public DecisionPolicy getPolicy() {
        return strategy;
    }
}
