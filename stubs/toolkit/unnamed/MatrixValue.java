// Stand-in for the UI toolkit's graphics matrix.
package unnamed;

/** Stand-in for a 4x4 transform matrix: its 16 values in column-major order. */
public final class MatrixValue {
    public final float[] values;

    public MatrixValue(float[] values) {
        this.values = values;
    }
}
