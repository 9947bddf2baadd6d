package app.core;

/**
 * Stand-in for a Google Mobile Ads SDK factory that creates a list of ff entries.
 */
public interface gf {
    ff[] zza();
}
