// Stand-in for the UI toolkit's platform magnifier on android.widget.Magnifier.
package unnamed;

import android.widget.Magnifier;

/** Stand-in for a platform magnifier that is an android.widget.Magnifier. */
public class PlatformMagnifierImpl implements PlatformMagnifier {
    public final Magnifier magnifier;

    public PlatformMagnifierImpl(Magnifier magnifier) {
        this.magnifier = magnifier;
    }
}
