/*
 * Stores every argument of one drawPresetLayer call so the call can be replayed later as a
 * two-argument function of a composer and an Integer. Each invoke passes the stored values through
 * unchanged, adding only the composer and a recomputed flags word, and returns Unit.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSpec implements Function2 {
    public final TouchControlPreset layoutNode;
    public final InputStateTracker measurePolicy;
    public final Map valueMap;
    public final float startWidth;
    public final float startHeight;
    public final float endWidth;
    public final Function0 colorScheme;
    public final TouchLayoutEditor shapeSpec;
    public final Map extraMap;
    public final UiModifier density;
    public final int flags;

    public ComposeSpec(TouchControlPreset layoutNode, InputStateTracker measurePolicy, Map valueMap, float startWidth, float startHeight, float endWidth, Function0 colorScheme, TouchLayoutEditor shapeSpec, Map extraMap, UiModifier density, int flags) {
        this.layoutNode = layoutNode;
        this.measurePolicy = measurePolicy;
        this.valueMap = valueMap;
        this.startWidth = startWidth;
        this.startHeight = startHeight;
        this.endWidth = endWidth;
        this.colorScheme = colorScheme;
        this.shapeSpec = shapeSpec;
        this.extraMap = extraMap;
        this.density = density;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeComposer composer = (ComposeComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before ChangedFlags.update sees them, so stored flags
        // of 6 are passed in as 7.
        int changedFlags = ChangedFlags.update(this.flags | 1);
        TouchControlsKt.drawPresetLayer(this.layoutNode, this.measurePolicy, this.valueMap, this.startWidth, this.startHeight, this.endWidth, this.colorScheme, this.shapeSpec, this.extraMap, this.density, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
