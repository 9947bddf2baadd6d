package app.core;

/**
 * Stand-in for a Google Mobile Ads SDK ff entry; only its kind is kept.
 */
public final class pf implements ff {
    public final int a;

    public pf(int kind) {
        this.a = kind;
    }
}
