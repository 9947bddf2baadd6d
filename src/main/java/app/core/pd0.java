package app.core;

/**
 * Group of small functions; kind selects which one this instance is.
 */
public final class pd0 {
    public final int a;

    public pd0(int kind) {
        this.a = kind;
    }
}
