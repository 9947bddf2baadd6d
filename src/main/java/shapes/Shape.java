/*
 * Base shape with a vertex buffer, a draw call and its own cloned coords matrix.
 */
package shapes;

import java.nio.FloatBuffer;

public abstract class Shape {

    public final float[] coords = com.otaliastudios.opengl.core.Egloo.IDENTITY_MATRIX.clone();

    public abstract FloatBuffer getBuffer();

    public abstract void draw();

}
