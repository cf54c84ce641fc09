/*
 * Maps single-bit inset type masks to InsetsType values, and unpacks a packed 64-bit insets value
 * into padding. typeMap is keyed by the powers of two from 1 to 128. types holds the same eight
 * types in a different order, plus extraType. applyPadding reads four 16-bit fields, from left in
 * the top bits down to bottom in the low bits.
 */
package unnamed;

public abstract class InsetsTypeMap {

    public static final IntKeyMap typeMap;
    public static final InsetsType[] types;

    static {
        typeMap = new IntKeyMap(8);
        typeMap.put(1, InsetsTypes.bit0Type);
        typeMap.put(2, InsetsTypes.bit1Type);
        typeMap.put(4, InsetsTypes.bit2Type);
        typeMap.put(8, InsetsTypes.bit3Type);
        typeMap.put(16, InsetsTypes.bit4Type);
        typeMap.put(32, InsetsTypes.bit5Type);
        typeMap.put(64, InsetsTypes.bit6Type);
        typeMap.put(128, InsetsTypes.bit7Type);

        types = new InsetsType[]{
                InsetsTypes.bit0Type,
                InsetsTypes.bit1Type,
                InsetsTypes.bit2Type,
                InsetsTypes.bit6Type,
                InsetsTypes.bit4Type,
                InsetsTypes.bit5Type,
                InsetsTypes.bit3Type,
                InsetsTypes.extraType,
                InsetsTypes.bit7Type
        };
    }

    public static void applyPadding(final PaddingTarget outPadding,
                                    final Sides side,
                                    final long insets, final int viewWidth,
                                    final int viewHeight) {
        // When the value matches the -1 sentinel as judged by PackedInsets.isSame, no padding side
        // is set.
        if (PackedInsets.isSame(insets, -1L)) return;
        outPadding.set(side.left, (int) ((insets >>> 48) & 0xFFFF));
        outPadding.set(side.top, (int) ((insets >>> 32) & 0xFFFF));
        // Right and bottom padding are the view size minus the field. For example, width 100 and a
        // field of 90 give padding 10.
        outPadding.set(side.right, viewWidth - (int) ((insets >>> 16) & 0xFFFF));
        outPadding.set(side.bottom, viewHeight - (int) ((insets >>> 0) & 0xFFFF));
    }
}
