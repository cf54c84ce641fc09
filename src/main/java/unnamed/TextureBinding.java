package unnamed;

import android.opengl.GLES20;

import com.normebex.emucorep.guest.internal.xserver.Drawable;

/**
 * The GL texture that shows a drawable. Its methods run on the GL thread, upload under the
 * drawable's lock.
 */
public class TextureBinding {
    // GL_BGRA_EXT (EXT_texture_format_BGRA8888): the byte order of the drawable's pixels.
    public static final int BGRA_FORMAT = 0x80E1;
    public final Drawable drawable;
    public int id;

    public TextureBinding(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Creates the texture on first use and copies the drawable's pixels into it.
     */
    public void upload() {
        if (id == 0) {
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            id = ids[0];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id);
        }
        drawable.data.position(0);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, BGRA_FORMAT, drawable.width, drawable.height, 0, BGRA_FORMAT, GLES20.GL_UNSIGNED_BYTE, drawable.data);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public void destroy() {
        if (id != 0) {
            GLES20.glDeleteTextures(1, new int[]{id}, 0);
            id = 0;
        }
    }
}
