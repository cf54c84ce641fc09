package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The steps of the first-run setup, in the order the pager shows them; the screens switch on the
 * ordinals.
 */
public enum SetupStep {
    Welcome,
    Device,
    Storage,
    Controls,
    Components;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
