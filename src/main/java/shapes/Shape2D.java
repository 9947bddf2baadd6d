/*
 * Fixes two floats per vertex, which Quad uses to count vertices.
 */
package shapes;

public abstract class Shape2D extends Shape {

    public final int componentCount = 2;

}
