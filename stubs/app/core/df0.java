package app.core;

/**
 * Stand-in for a group of small functions of a library bundled into AppUtils (the code does not
 * show which library); it holds only the kind that selects the function.
 */
public final class df0 {
    public final int a;

    public df0(int kind) {
        this.a = kind;
    }
}
