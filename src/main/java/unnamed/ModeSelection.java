/*
 * Holds two sets of choices the device can offer and compares by value. equals and hashCode both
 * use only the two sets, so selections built from equal sets match each other.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * The drivers (GraphicsDriver) and Direct3D wrappers (Direct3dWrapper) this device can offer in settings.
 */
public final class ModeSelection {
    public final Set windows;
    public final Set modes;

    public ModeSelection(Set windows, Set modes) {
        this.windows = windows;
        this.modes = modes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeSelection)) {
            return false;
        }
        ModeSelection selection = (ModeSelection) other;
        // Objects.equals accepts null on either side, so two selections whose sets are both null
        // are equal.
        return Objects.equals(windows, selection.windows) && Objects.equals(modes, selection.modes);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(windows, modes);
    }
}
