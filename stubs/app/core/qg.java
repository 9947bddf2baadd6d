package app.core;

/**
 * Stand-in for an interface of a library bundled into AppUtils (the code does not show
 * which library); AppUtils calls no member of it, so it declares none.
 */
public interface qg {}
