package sb;

/**
 * Stand-in for gRPC's Compressor, as the no-op client stream in AppUtils takes it; carries no state.
 */
public final class m_2 {}
