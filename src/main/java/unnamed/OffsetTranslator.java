package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffsetTranslator extends Lambda implements Function1 {
    public final u92 canvas;
    public final long offset;
    public final long delta;
    public final cd paint;

    public OffsetTranslator(u92 canvas, long offset, long delta, cd paint) {
        super(1);
        this.canvas = canvas;
        this.offset = offset;
        this.delta = delta;
        this.paint = paint;
    }

    public final Object invoke(Object obj) {
        t92 lazyLayoutDrawScope = (t92) obj;
        long offset = this.offset;
        long delta = this.delta;
        // packed values: x in the high 32 bits, y in the low 32 bits
        int offsetY = (int) offset;
        int offsetX = (int) (offset >> 32);
        int deltaY = (int) delta;
        int deltaX = (int) (delta >> 32);
        u92 canvas = this.canvas;
        lazyLayoutDrawScope.f(canvas);
        // x and y are added separately, so a carry from y never leaks into x. For example, (10,20)
        // plus (5,-3) gives (15,17). Overflow wraps within each int.
        canvas.j0(cd1.c((((long) (offsetX + deltaX)) << 32) | ((offsetY + deltaY) & 0xffffffffL), canvas.i), 0.0F, this.paint);
        return Unit.INSTANCE;
    }
}
