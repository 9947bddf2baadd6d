package sb;

/**
 * Deadline handed to a stream; carries no state here.
 */
public final class r_2 {}
