package app.core;

/**
 * Group of small functions; kind selects which one this instance is.
 */
public final class df0 {
    public final int a;

    public df0(int kind) {
        this.a = kind;
    }
}
