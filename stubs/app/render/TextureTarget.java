package app.render;

/**
 * Stand-in for an internal render target that takes a texture id.
 */
public interface TextureTarget {

    void setTextureId(int textureId);
}
