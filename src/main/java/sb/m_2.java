package sb;

/**
 * Compressor handed to a stream; carries no state here.
 */
public final class m_2 {}
