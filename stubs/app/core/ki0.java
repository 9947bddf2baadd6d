package app.core;

/**
 * Stand-in for a group of small functions of a library bundled into AppUtils (the code does not
 * show which library); it holds only the kind that selects the function.
 */
public final class ki0 {
    public final int a;

    public ki0(int kind) {
        this.a = kind;
    }
}
