package decision;

public abstract class DecisionPolicy {

    public PolicyContext context;

    /**
     * The code the last evaluation finished with.
     */
    public int result;

    public abstract void evaluate(PolicyContext context);

    public void finish(int result) {
        // Overwrites the previous code; only the last one is kept.
        this.result = result;
    }
}
