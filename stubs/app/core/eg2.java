package app.core;

/**
 * Stand-in for ExoPlayer's codec score provider: scores one codec entry.
 */
public interface eg2 {
    int d_4(Object obj);
}
