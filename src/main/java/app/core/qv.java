package app.core;

/**
 * Group of small functions; kind selects which one this instance is.
 */
public final class qv {
    public final int a;

    public qv(int kind) {
        this.a = kind;
    }
}
