package app.core;

/**
 * Stand-in for an R8 merged-lambda group of a library bundled into AppUtils (the first commit
 * does not show which); it holds only the kind that selects the lambda.
 */
public final class qv {
    public final int a;

    public qv(int kind) {
        this.a = kind;
    }
}
