package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the joystick ring's inner guide: a faint disc in the knob colour (18 % alpha) over the
 * middle 60 % of the ring, the area the knob's centre travels in. Kind is not read.
 */
public final class KnobPainter implements Function1 {
    public final int kind;
    public final long knobColor;

    public KnobPainter(int kind, long knobColor) {
        this.kind = kind;
        this.knobColor = knobColor;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        float radius = Math.min(draw.getWidth(), draw.getHeight()) * 0.3F;
        draw.drawCircle(ColorValue.withAlpha(0.18F, knobColor), radius, Sizes.of(draw.getWidth() / 2.0F, draw.getHeight() / 2.0F));
        return Unit.INSTANCE;
    }
}
