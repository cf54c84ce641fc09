package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the Modern style's mark over a touch button: a bar in the preset's accent colour along the
 * bottom edge, 12 % of the button's height, inset by a fifth of its width on each side. Kind is not
 * read.
 */
public final class PresetDrawer implements Function1 {
    public final int kind;
    public final TouchControlPreset preset;

    public PresetDrawer(int kind, TouchControlPreset preset) {
        this.kind = kind;
        this.preset = preset;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        float inset = draw.getWidth() * 0.2F;
        draw.drawRect(ColorValue.fromArgb((int) preset.accentArgb), inset, draw.getHeight() * 0.88F,
                draw.getWidth() - inset, draw.getHeight());
        return Unit.INSTANCE;
    }
}
