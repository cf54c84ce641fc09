package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The controls chosen during setup. The onboarding screen maps ordinals 0 to 3 to its titles and
 * descriptions.
 */
public enum ControlsMode {
    Automatic,
    Touch,
    Gamepad,
    KeyboardMouse;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
