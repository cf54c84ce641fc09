/*
 * Helpers for lazy layouts: a default empty measure configuration, a function that computes an
 * item's offset along the main axis, and a composable that remembers a saveable MeasuredItem built
 * from an initial index and countProvider.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class LazyListUtils {
    public static final SpanState EMPTY_SPAN = new SpanState(0);
    public static final LazyMeasureParams DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new LazyMeasureParams(0, 0, 0, 0, 0, 0, LayoutElements.ELEMENT_NINE, new SlotSpec(2), ContextFactory.wrap(EmptyContext.INSTANCE), EMPTY_SPAN, ConstraintsFactory.create(0, 0, 0, 0, 15));
    }

    public static final long itemOffset(LazyMeasureParams containerInfo, int index) {
        int spacing = containerInfo.lineSpacing;
        // Offset along the main axis is index × (extent + spacing) − startOffset +
        // beforeContentPadding − spacing. For example, index 3, extent 40, spacing 8 and zero
        // offset and padding give 3×48 − 8 = 136.
        long mainAxisPosition = (long) index * (containerInfo.itemExtent + spacing) + -containerInfo.startOffset + containerInfo.beforeContentPadding - spacing;
        // mainAxisSize packs two ints into one long: the high 32 bits are used for Horizontal and
        // the low 32 bits for any other orientation.
        int viewportSize = (int) (containerInfo.orientation == Orientation.Horizontal ? containerInfo.mainAxisSize() >> 32 : containerInfo.mainAxisSize() & 4294967295L);
        long jMax = mainAxisPosition - (viewportSize - MathUtil.clamp(0, 0, viewportSize));
        // A negative result, for example from index 0 with nonzero spacing, is floored at 0.
        if (jMax < 0) {
            jMax = 0;
        }
        return jMax;
    }

    public static final MeasuredItem rememberMeasuredItem(int initialIndex, int changedFlags, Function0 countProvider, ComposeComposer composeComposer) {
        Object[] objArrCopyOf = new Object[0];
        ComponentWrapper wrapper = MeasuredItem.SAVER;
        boolean zChanged = composeComposer.changed(initialIndex) | composeComposer.changed(0.0f);
        boolean zChanged2 = true;
        // When the bits under mask 896 xor 384 exceed 256, the composer's own comparison on
        // countProvider decides: changed means true. Otherwise the result is whether the bits
        // under 384 equal 256.
        boolean zChanged3 = ((changedFlags & 896) ^ 384) <= 256 || !composeComposer.changed(countProvider) ? (changedFlags & 384) == 256 : true;
        zChanged |= zChanged3;
        Object objRememberedValue = composeComposer.rememberedValue();
        // A new creator is remembered when the index, the constant 0f slot or the provider
        // changed, or when nothing has been remembered yet.
        if (!zChanged && objRememberedValue != ComposerConstants.EMPTY) {
            zChanged2 = false;
        }
        if (zChanged2) {
            objRememberedValue = new MeasuredItemCreator(initialIndex, countProvider);
            composeComposer.updateRememberedValue(objRememberedValue);
        }
        MeasuredItem measuredItem = (MeasuredItem) SaveableKit.rememberSaveable(objArrCopyOf, wrapper, (Function0) objRememberedValue, composeComposer, 0);
        // Written on every call, including after a restore from saved state, so the item always
        // holds the latest provider.
        measuredItem.stateHolder.setValue(countProvider);
        return measuredItem;
    }
}
