package o6;

/**
 * Stand-in for a Google Mobile Ads SDK holder type.
 */
public final class y1_2 {}
