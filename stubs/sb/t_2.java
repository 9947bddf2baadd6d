package sb;

/**
 * Stand-in for gRPC's DecompressorRegistry, as the no-op client stream in AppUtils takes it;
 * carries no state.
 */
public final class t_2 {}
