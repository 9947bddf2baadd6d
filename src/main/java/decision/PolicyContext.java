package decision;

/**
 * What a policy is evaluated against; it is only passed through.
 */
public class PolicyContext {
}
