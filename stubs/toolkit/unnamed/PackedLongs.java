// Stand-in for the equality of the UI toolkit's long-packed value classes.
package unnamed;

/** Stand-in for comparing two values packed in longs (a text unit's type, for one): equal when their bits are. */
public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean equals(long first, long second) {
        return first == second;
    }
}
