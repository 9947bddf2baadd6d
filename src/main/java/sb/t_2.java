package sb;

/**
 * Decompressor registry handed to a stream; carries no state here.
 */
public final class t_2 {}
