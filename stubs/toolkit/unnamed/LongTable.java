// Stand-in for the UI toolkit's shared empty long table.
package unnamed;

/** Stand-in for the holder of the shared empty long array of the toolkit's hash tables. */
public final class LongTable {
    public static final long[] values = new long[0];

    private LongTable() {
    }
}
