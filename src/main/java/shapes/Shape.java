package shapes;

import java.nio.FloatBuffer;

public abstract class Shape {

    /**
     * Each shape gets its own copy of the default matrix, so changing one shape's coords leaves
     * the others unchanged.
     */
    public final float[] coords = arrays.FloatArrays.copyOf(gl.GlUtil.DEFAULT_MATRIX);

    public abstract FloatBuffer getBuffer();

    public abstract void draw();

}
