// Stand-in for the UI toolkit's standard arrangements.
package unnamed;

/**
 * Stand-in for the standard arrangements, for rows and columns alike: children packed at the
 * start, end or centre, or the free space spread between them (between, around, evenly). In a
 * right-to-left row the start is on the right.
 */
public final class StandardArrangement implements Arranger, HorizontalArranger {
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER = 2;
    public static final int SPACE_BETWEEN = 3;
    public static final int SPACE_AROUND = 4;
    public static final int SPACE_EVENLY = 5;

    public final int mode;

    public StandardArrangement(int mode) {
        this.mode = mode;
    }

    @Override
    public float getSpacing() {
        return 0.0F;
    }

    @Override
    public void arrange(LayoutContext density, int totalSize, int[] sizes, int[] outPositions) {
        arrange(totalSize, sizes, outPositions, false);
    }

    @Override
    public void arrange(LayoutContext density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        arrange(totalSize, sizes, outPositions, layoutDirection == LayoutDirection.Rtl);
    }

    private void arrange(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int free = Math.max(0, totalSize - used);
        int count = sizes.length;
        float gap = 0.0F;
        float position;
        switch (mode) {
            case END:
                position = free;
                break;
            case CENTER:
                position = free / 2.0F;
                break;
            case SPACE_BETWEEN:
                gap = count > 1 ? free / (float) (count - 1) : 0.0F;
                position = 0.0F;
                break;
            case SPACE_AROUND:
                gap = count > 0 ? free / (float) count : 0.0F;
                position = gap / 2.0F;
                break;
            case SPACE_EVENLY:
                gap = free / (float) (count + 1);
                position = gap;
                break;
            default:
                position = 0.0F;
                break;
        }
        for (int i = 0; i < count; i++) {
            outPositions[i] = Math.round(position);
            position += sizes[i] + gap;
        }
        // Right to left: the same positions seen from the right edge.
        if (reversed) {
            for (int i = 0; i < count; i++) {
                outPositions[i] = totalSize - outPositions[i] - sizes[i];
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StandardArrangement && ((StandardArrangement) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return mode;
    }
}
