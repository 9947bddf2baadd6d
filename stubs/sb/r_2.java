package sb;

/**
 * Stand-in for gRPC's Deadline, as the no-op client stream in AppUtils takes it; carries no state.
 */
public final class r_2 {}
