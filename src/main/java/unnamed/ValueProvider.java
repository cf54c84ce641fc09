/*
 * A Function0 that always calls source and then maps the result by kind. Kinds 0 and 1 return true
 * and kind 2 returns Unit. Any other kind returns the source's number clamped to the range 0 to 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0
{
    public final int kind;
    public final Function0 source;

    public ValueProvider(final int kind, final Function0 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Clamps the supplied value to [0, 1].
                float n = ((Number)this.source.invoke()).floatValue();
                if (n < 0.0f) {
                    n = 0.0f;
                }
                // For example, 1.4 gives 1.0, -0.2 gives 0.0 and 0.5 stays 0.5; NaN fails both
                // comparisons and is returned unchanged.
                return n > 1.0f ? 1.0f : n;
            }
            case 2: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.source.invoke();
                return Boolean.TRUE;
            }
            case 0: {
                this.source.invoke();
                return Boolean.TRUE;
            }
        }
    }
}
