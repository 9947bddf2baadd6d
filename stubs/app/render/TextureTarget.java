package app.render;

/**
 * Stand-in for a Google Mobile Ads SDK internal: a render target that takes a texture id.
 */
public interface TextureTarget {

    void setTextureId(int textureId);
}
