package app.core;

/**
 * Group of small functions; kind selects which one this instance is.
 */
public final class gf0 {
    public final int a;

    public gf0(int kind) {
        this.a = kind;
    }
}
