// Stand-in for the UI toolkit's changed-flags helper.
package unnamed;

/**
 * Stand-in for the helper that turns a caller's changed flags into the flags a restart passes
 * again. Each parameter owns three bits from bit 1; a slot's two low bits say same or different.
 */
public abstract class ChangedFlags {
    /** Low bit of each parameter's two-bit state: bits 1, 4, 7 ... 28. */
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int STATE_BITS = LOW_BITS | HIGH_BITS;

    /** A parameter known the same or different becomes same; uncertain and static stay. */
    public static final int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~STATE_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
