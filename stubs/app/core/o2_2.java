package app.core;

/**
 * Stand-in for one of ExoPlayer's extractors; only its construction flags are kept.
 */
public final class o2_2 implements yl2 {
    public final int a;

    public o2_2(int flags) {
        this.a = flags;
    }
}
