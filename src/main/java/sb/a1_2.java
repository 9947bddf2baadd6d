package sb;

/**
 * Status handed to a stream; carries no state here.
 */
public final class a1_2 {}
