package o6;

/**
 * Stand-in for a Google Mobile Ads SDK class whose static holder AppUtils reads only to start
 * class initialisation.
 */
public final class z1_2 {
    public static final y1_2 b = new y1_2();
}
