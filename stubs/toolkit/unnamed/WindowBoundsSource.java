// Stand-in for the window library's window metrics calculator.
package unnamed;

import android.content.ContextWrapper;

/** Stand-in for a source of the current window bounds of a context. */
public interface WindowBoundsSource {
    WindowArea getWindowBounds(ContextWrapper context, DensityProvider densityProvider);
}
