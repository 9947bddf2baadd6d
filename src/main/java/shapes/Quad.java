/*
 * Draws a quad spanning -1 to 1 on both axes, stored as four 2-float vertices in a FloatBuffer and
 * drawn as a triangle strip. The draw call is bracketed by Egloo error checks.
 */
package shapes;

import android.opengl.GLES20;

import com.otaliastudios.opengl.types.BuffersJvmKt;

import java.nio.FloatBuffer;

public class Quad extends Shape2D {

    @Deprecated
    public static final float[] QUAD_VERTICES = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f
    };

    public FloatBuffer buffer;

    public Quad() {
        float[] vertexData = QUAD_VERTICES;
        FloatBuffer buffer = BuffersJvmKt.floatBuffer(vertexData.length);
        buffer.put(vertexData);
        // clear sets the position back to 0 and the limit to the capacity of 8, so GL reads from
        // the start and draw counts 8 floats.
        buffer.clear();

        this.buffer = buffer;
    }

    @Override
    public FloatBuffer getBuffer() {
        return buffer;
    }

    @Override
    public void draw() {
        com.otaliastudios.opengl.core.Egloo.checkGlError("glDrawArrays start");
        // Dividing 8 floats by 2 components gives 4 vertices, which a triangle strip turns into
        // two triangles covering the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, buffer.limit() / componentCount);
        com.otaliastudios.opengl.core.Egloo.checkGlError("glDrawArrays end");
    }
}
