// Stand-in for the insets library's window insets wrapper.
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for the insets library's window insets wrapper as its builders see it: the platform
 * insets inside an implementation (impl) that also keeps what the builder carries over.
 */
public final class InsetsWrapper {
    public final InsetsImpl impl;

    public InsetsWrapper(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    /** Wraps platform insets; view, the view they were dispatched to, may be null. */
    public static InsetsWrapper fromWindowInsets(WindowInsets insets, View view) {
        return new InsetsWrapper(insets);
    }

    /** The platform insets, or null for empty insets. */
    public final WindowInsets toWindowInsets() {
        return this.impl.platformInsets;
    }

    /** The insets of the types in typeMask; none for empty insets. */
    public final Insets getInsets(int typeMask) {
        WindowInsets insets = this.impl.platformInsets;
        return insets == null ? Insets.NONE : WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(typeMask);
    }
}
