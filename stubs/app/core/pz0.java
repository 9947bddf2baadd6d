package app.core;

/**
 * Stand-in for ExoPlayer's internal parsable byte array: a byte buffer with a read position and a
 * limit, read big-endian.
 */
public final class pz0 {
    /** Backing data. */
    public byte[] a = new byte[0];
    /** Read position. */
    public int b;
    /** Limit: bytes at or past it are not read. */
    public int c;

    /** Bytes left between the position and the limit. */
    public int i() {
        return c - b;
    }

    /** Reads one unsigned byte. */
    public int p() {
        return a[b++] & 0xFF;
    }

    /** Reads an unsigned 16-bit big-endian value. */
    public int s() {
        return (a[b++] & 0xFF) << 8 | (a[b++] & 0xFF);
    }

    /** Reads a signed 32-bit big-endian value. */
    public int k() {
        return (a[b++] & 0xFF) << 24 | (a[b++] & 0xFF) << 16 | (a[b++] & 0xFF) << 8 | (a[b++] & 0xFF);
    }

    /** Skips n bytes. */
    public void g(int n) {
        f(b + n);
    }

    /** Sets the read position; it must lie between 0 and the limit. */
    public void f(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException();
        }
        b = position;
    }
}
