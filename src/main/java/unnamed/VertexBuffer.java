package unnamed;

import android.opengl.GLES20;

import java.nio.Buffer;

/**
 * Float vertex data kept in a GL buffer object and fed to a program's "position" attribute.
 * Setting dirty after replacing buffer uploads the data again on the next bind. Runs on the GL
 * thread.
 */
public final class VertexBuffer {
    /** Bytes per float. */
    private static final int FLOAT_SIZE = 4;
    public Buffer buffer;
    public boolean dirty;
    public int componentCount = 2;
    /** The attribute location of the last bind, -1 when the program has none. */
    public int attribLocation = -1;
    private int bufferId;

    /**
     * Binds the data to the program's position attribute and enables it.
     */
    public final void bind(int programId) {
        if (bufferId == 0) {
            int[] ids = new int[1];
            GLES20.glGenBuffers(1, ids, 0);
            bufferId = ids[0];
            dirty = true;
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferId);
        if (dirty && buffer != null) {
            buffer.position(0);
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, buffer.limit() * FLOAT_SIZE, buffer, GLES20.GL_STATIC_DRAW);
            dirty = false;
        }
        attribLocation = GLES20.glGetAttribLocation(programId, "position");
        if (attribLocation != -1) {
            GLES20.glEnableVertexAttribArray(attribLocation);
            GLES20.glVertexAttribPointer(attribLocation, componentCount, GLES20.GL_FLOAT, false, 0, 0);
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }
}
