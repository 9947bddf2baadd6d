package app.core;

/**
 * Group of small functions; kind selects which one this instance is.
 */
public final class vr0 {
    public final int a;

    public vr0(int kind) {
        this.a = kind;
    }
}
