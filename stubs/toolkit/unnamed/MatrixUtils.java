// Stand-in for a holder the build merged: the UI toolkit's string resource function.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/**
 * Stand-in for a merged holder: the string resource functions and the view model function of
 * ResourceKit, the guest display renderer's matrix functions, the flow layout's orientation of
 * constraints and the lookup of a view's pooling container listeners.
 */
public final class MatrixUtils {
    private MatrixUtils() {
    }

    public static String stringResource(int id, ComposeComposer composer) {
        return ResourceKit.string(id, composer);
    }

    public static String getString(int id, ComposeComposer composer) {
        return ResourceKit.string(id, composer);
    }

    public static String stringOf(int id, ComposeComposer composer) {
        return ResourceKit.string(id, composer);
    }

    /** The string id formatted with formatArgs. */
    public static String stringFormat(int id, Object[] formatArgs, ComposeComposer composer) {
        return ResourceKit.formatString(id, formatArgs, composer);
    }

    /** The view model of modelClass in owner's store: the one of ResourceKit. */
    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, ComposeComposer composer) {
        return ResourceKit.viewModel(modelClass, owner, factory, extras, composer);
    }

    /**
     * constraints as main- and cross-axis constraints of orientation, packed back as constraints of
     * that orientation: the same packed value for either orientation.
     */
    public static long orient(long constraints, ScrollAxis orientation) {
        return constraints;
    }

    /**
     * An identity 2D affine matrix for the renderer: six floats, column-major, so a point maps to
     * x' = m0 x + m2 y + m4, y' = m1 x + m3 y + m5.
     */
    public static float[] createMatrix() {
        return new float[]{1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f};
    }

    /**
     * Sets matrix to place the unit square as the rectangle at x, y of width by height.
     */
    public static void setWindowMatrix(float[] matrix, float x, float y, float width, float height) {
        matrix[0] = width;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = height;
        matrix[4] = x;
        matrix[5] = y;
    }

    /**
     * Stores in result the matrix that applies first, then second; result may be either of them.
     */
    public static void multiplyMatrices(float[] result, float[] first, float[] second) {
        float m0 = second[0] * first[0] + second[2] * first[1];
        float m1 = second[1] * first[0] + second[3] * first[1];
        float m2 = second[0] * first[2] + second[2] * first[3];
        float m3 = second[1] * first[2] + second[3] * first[3];
        float m4 = second[0] * first[4] + second[2] * first[5] + second[4];
        float m5 = second[1] * first[4] + second[3] * first[5] + second[5];
        result[0] = m0;
        result[1] = m1;
        result[2] = m2;
        result[3] = m3;
        result[4] = m4;
        result[5] = m5;
    }

    /** The pooling container listener holder of view. */
    public static PoolingListenerHolder listenersOf(android.view.View view) {
        return PoolingListenerHolder.of(view);
    }
}
