package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A gamepad axis as the app sends it to the running game: stick axes run from -1 to 1, triggers
 * from 0 to 1. The order is fixed: profiles and labels follow the ordinals.
 */
public enum AxisKey {
    LeftX,
    LeftY,
    RightX,
    RightY,
    LeftTrigger,
    RightTrigger;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
