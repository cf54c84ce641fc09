/*
 * A one-argument function whose mode picks how function0 is used. Modes 0 and 1 call it and return
 * Unit, and modes 3 and 4 return its result. Mode 2 writes a progress range into a semantics
 * receiver, and any other mode calls function0 only when the argument is true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ThunkFunction implements Function1 {
    public final int mode;
    public final Function0 function0;

    public ThunkFunction(int mode, Function0 function0) {
        this.mode = mode;
        this.function0 = function0;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                this.function0.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.function0.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                final SemanticsReceiver builder = (SemanticsReceiver) value;
                final Object result = this.function0.invoke();
                // function0 must return a Float here; NaN becomes null and then 0, so NaN reports
                // no progress.
                final Float progress = (Float) (Float.isNaN(((Number) result).floatValue()) ? null : result);
                final float current = progress != null ? progress.floatValue() : 0.0f;
                // Example: 0.4 yields ProgressRange(0.4, 0..1); the value is passed as is, with no
                // clamping into 0..1.
                final ProgressRange range = new ProgressRange(current, RangesKt.rangeTo(0.0f, 1.0f));
                builder.set(SemanticsKeys.PROGRESS_RANGE, range);
                return Unit.INSTANCE;
            }
            case 3: {
                return this.function0.invoke();
            }
            case 4: {
                return this.function0.invoke();
            }
            default: {
                // The argument must be a Boolean, because a null fails the unboxing; false skips
                // the call but still returns Unit.
                if ((Boolean) value) {
                    this.function0.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
