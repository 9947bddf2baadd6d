package app.core;

/**
 * Stand-in for ExoPlayer's track output: receives sample bytes and then each sample's metadata.
 */
public interface l_2 {
    /** Consumes length bytes from data as sample data. */
    void c(pz0 data, int length);

    /** Commits one sample: time in microseconds, flags (1 = key frame), size, offset, crypto data. */
    void e(long timeUs, int flags, int size, int offset, Object cryptoData);
}
