/*
 * apply hands the stored texture id to a TextureTarget. bindTexture binds the id it is given, not
 * the stored one, to the external OES texture target.
 */
package app.core;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import app.render.TextureTarget;

public class TextureBinder implements TargetAction {
    public final int textureId;

    public TextureBinder(int textureId) {
        this.textureId = textureId;
    }

    public void bindTexture(int textureId) {
        // Needs a current GL context on the calling thread.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
    }

    @Override
    public void apply(Object targetObject) {
        int localTextureId = textureId;
        ((TextureTarget) targetObject).setTextureId(localTextureId);
    }
}
