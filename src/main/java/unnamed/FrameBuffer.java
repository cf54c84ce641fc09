/*
 * Allocates a texture and attaches it as colour attachment 0 of a new framebuffer, so drawing with
 * handle bound fills texture. There is no depth or stencil attachment. Every call, including
 * destroy, needs a GL context current on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;

/**
 * An offscreen RGBA target of one size: a GL framebuffer (handle) drawing into texture. Created
 * on the GL thread.
 */
public final class FrameBuffer {
    public final int width;
    public final int height;
    public final int handle;
    public final int texture;

    public FrameBuffer(int width, int height) {
        this.width = width;
        this.height = height;
        // One array serves both gen calls; each id is copied to its field before the array is
        // reused.
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        texture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // The texture has no mipmaps, and GLES 2 treats it as incomplete under a mipmap min
        // filter. It also needs clamping for non-power-of-two sizes.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Null data reserves the storage without uploading anything, so the contents stay
        // undefined until something draws into it.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glGenFramebuffers(1, ids, 0);
        handle = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, handle);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Frees both GL objects, but the fields keep the old ids, so the object must not be bound or
     * sampled afterwards.
     */
    public final void destroy() {
        GLES20.glDeleteFramebuffers(1, new int[]{handle}, 0);
        GLES20.glDeleteTextures(1, new int[]{texture}, 0);
    }
}
