// Stand-in for the holder of sun.misc.Unsafe through which the inlined lock-free queue and heap
// classes read and swap their volatile fields by offset.
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * Stand-in for the Unsafe holder: the one Unsafe instance, under both spellings its callers use
 * (PriorityHeap reads UNSAFE, LockFreeQueue reads unsafe).
 */
public final class UnsafeHolder {
    public static final Unsafe UNSAFE;
    public static final Unsafe unsafe;

    static {
        try {
            // Unsafe.getUnsafe refuses application callers, so the instance is read from its
            // static field.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException exception) {
            throw new ExceptionInInitializerError(exception);
        }
        unsafe = UNSAFE;
    }

    private UnsafeHolder() {
    }
}
