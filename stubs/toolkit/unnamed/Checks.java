// Stand-in for Checks, a merged holder of standard-library helpers: null-safe equality, the radix
// check of Int.toString(radix), the lateinit failure and the throws of require and check.
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

/**
 * Equality and radix helpers that return, and failure helpers that always throw.
 */
public abstract class Checks {
    /** Intrinsics.areEqual: true when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.areEqual: true when both are null or first.equals(second). */
    public static boolean sameValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Returns radix, or throws IllegalArgumentException when it is outside 2..36. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** check failure. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** require failure. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require failure. */
    public static void reportFailure(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require failure. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws UninitializedPropertyAccessException for the lateinit property propertyName. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
