/*
 * Computes a starting offset for each item along one axis by laying the sizes end to end, either
 * from zero or so that the last item ends at crossSize. The mode field picks which, and toString
 * reports the same choice.
 */
package unnamed;

public final class ArrangementImpl implements Arranger {

    public final int mode;

    public ArrangementImpl() {
        // This is the only constructor, so mode is always 1 here; arrange takes the default branch
        // and toString returns the Top label.
        mode = 1;
    }

    @Override
    public final void arrange(final LayoutContext states, final int crossSize, final int[] sizes, final int[] result) {
        int i;
        int i2;
        switch (mode) {
            case 0: {
                int i4 = 0;
                for (int i3 : sizes) {
                    i4 += i3;
                }
                i2 = i4;
                int i5 = sizes.length;
                // Starting at crossSize minus the total packs the run against the far end. For
                // example, sizes {10, 20} with crossSize 50 give a total of 30 and offsets {20,
                // 30}. If the total exceeds crossSize, the first offset is negative.
                i = (crossSize - i2);
                int i6 = 0;
                int i7 = 0;
                while (i6 < i5) {
                    int i8 = sizes[i6];
                    result[i7] = i;
                    i6++;
                    i7++;
                    i += i8;
                }
                break;
            }
            default: {
                // Offsets start at zero and crossSize is ignored, so sizes {10, 20} give {0, 10}.
                // result must hold at least sizes.length entries, or an
                // ArrayIndexOutOfBoundsException is thrown.
                i = 0;
                int i5 = sizes.length;
                int i7 = 0;
                int i6 = 0;
                while (i7 < i5) {
                    int i8 = sizes[i7];
                    result[i6] = i;
                    i7++;
                    i6++;
                    i += i8;
                }
                break;
            }
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0: {
                return "Arrangement#Bottom";
            }
            default: {
                return "Arrangement#Top";
            }
        }
    }
}
