package sb;

/**
 * Stand-in for gRPC's Status, as the no-op client stream in AppUtils takes it; carries no state.
 */
public final class a1_2 {}
