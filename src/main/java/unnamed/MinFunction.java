/*
 * Wraps Kotlin's integer min as a two-argument function object with one shared instance, MIN.
 * invoke truncates both Numbers to int, so 3.9 and 2 give 2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

public final class MinFunction extends FunctionReferenceBase implements Function2 {
    public static final MinFunction MIN = new MinFunction(2, MathKt.class, "min", "min(II)I", 1);

    public MinFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
