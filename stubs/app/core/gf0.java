package app.core;

/**
 * Stand-in for an R8 merged-lambda group of a library bundled into AppUtils (the first commit
 * does not show which); it holds only the kind that selects the lambda.
 */
public final class gf0 {
    public final int a;

    public gf0(int kind) {
        this.a = kind;
    }
}
