package app.core;

/**
 * Stand-in for a group of small functions of a library bundled into AppUtils (the code does not
 * show which library); it holds only the kind that selects the function.
 */
public final class qv {
    public final int a;

    public qv(int kind) {
        this.a = kind;
    }
}
