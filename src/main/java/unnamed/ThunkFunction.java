package unnamed;

/**
 * Adapts an ActionCallback to Action. mode decides how the argument and the callback's result are
 * used.
 */
public final class ThunkFunction implements Action {
    public final int mode;
    public final ActionCallback function0;

    public ThunkFunction(int mode, ActionCallback function0) {
        this.mode = mode;
        this.function0 = function0;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.mode) {
            case 0: {
                this.function0.run();
                return ag3.a;
            }
            case 1: {
                this.function0.run();
                return ag3.a;
            }
            case 2: {
                // Mode 2 expects a SemanticsBuilder argument and a Float result. A NaN result
                // becomes progress 0 within the range [0, 1].
                final SemanticsBuilder builder = (SemanticsBuilder) value;
                final Object result = this.function0.run();
                final Float progress = (Float) (Float.isNaN(((Number) result).floatValue()) ? null : result);
                final float current = progress != null ? progress.floatValue() : 0.0f;
                final ProgressRange range = new ProgressRange(current, new ValueRange(0.0f, 1.0f));
                builder.set(SemanticsKeys.PROGRESS_RANGE, range);
                return ag3.a;
            }
            case 3: {
                return this.function0.run();
            }
            case 4: {
                return this.function0.run();
            }
            default: {
                // Other modes expect a Boolean argument. The callback runs only for true, and a
                // null argument throws on unboxing.
                if ((Boolean) value) {
                    this.function0.run();
                }
                return ag3.a;
            }
        }
    }
}
