package tb;

/**
 * Stand-in for gRPC's client stream listener (ClientStreamListener); AppUtils calls none of it.
 */
public interface s {}
