package app.core;

/**
 * Group of small functions; kind selects which one this instance is.
 */
public final class ki0 {
    public final int a;

    public ki0(int kind) {
        this.a = kind;
    }
}
