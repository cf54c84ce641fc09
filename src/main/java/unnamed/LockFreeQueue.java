/*
 * Wraps a chain of kotlinx LockFreeTaskQueueCore segments behind one volatile reference that is
 * read and swapped through Unsafe. Each operation works on the current core, and when that core
 * reports it is frozen, the caller swings the reference to core.next() and retries. size reads the
 * core's packed state word directly.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

public class LockFreeQueue
{
    public final boolean enqueue(Runnable element)
    {
        while (true)
        {
            LockFreeTaskQueueCore localCur = (LockFreeTaskQueueCore) UnsafeHolder.unsafe.getObjectVolatile(this, LockFreeQueue.curOffset);
            // addLast answers 0 when the element is stored, 1 when this core is frozen and must be
            // left, and 2 when the queue is closed.
            int result = localCur.addLast(element);
            switch (result)
            {
                case 0:
                    return true;
                case 1:
                {
                    LockFreeTaskQueueCore next = localCur.next();
                    Unsafe unsafe;
                    // Retries the swap until it lands or another thread has already moved the
                    // reference off localCur; either way the outer loop rereads the core and
                    // retries the add.
                    do {
                        unsafe = UnsafeHolder.unsafe;
                    } while (!unsafe.compareAndSwapObject(this, LockFreeQueue.curOffset, localCur, next) && unsafe.getObjectVolatile(this, LockFreeQueue.curOffset) == localCur);
                    break;
                }
                case 2:
                    return false;
            }
        }
    }

    public final void close()
    {
        while (true)
        {
            LockFreeTaskQueueCore localCur = (LockFreeTaskQueueCore) UnsafeHolder.unsafe.getObjectVolatile(this, LockFreeQueue.curOffset);
            // close fails only on a frozen core, which is then replaced so the next core gets
            // closed.
            if (localCur.close()) return;
            LockFreeTaskQueueCore next = localCur.next();
            while (!UnsafeHolder.unsafe.compareAndSwapObject(this, LockFreeQueue.curOffset, localCur, next) && UnsafeHolder.unsafe.getObjectVolatile(this, LockFreeQueue.curOffset) == localCur) {}
        }
    }

    public final int size()
    {
        LockFreeTaskQueueCore instance = (LockFreeTaskQueueCore) UnsafeHolder.unsafe.getObjectVolatile(this, LockFreeQueue.curOffset);
        instance.getClass();
        long state = UnsafeHolder.unsafe.getLongVolatile(instance, LockFreeQueue.stateOffset);
        // Tail index sits in bits 30..59, head index in bits 0..29
        long l = state & 1152921503533105152L;
        // Subtracting and masking to 30 bits handles wraparound: head 1073741820 and tail 2 give
        // 6.
        return 1073741823 & ((int)(l >> 30) - (int)(state & 1073741823L));
    }

    public final Object poll()
    {
        while (true)
        {
            LockFreeTaskQueueCore localCur = (LockFreeTaskQueueCore) UnsafeHolder.unsafe.getObjectVolatile(this, LockFreeQueue.curOffset);
            Object reVal = localCur.removeFirstOrNull();
            // A null result means empty, while REMOVE_FROZEN means the element must be sought in
            // the next core.
            if (reVal != LockFreeTaskQueueCore.REMOVE_FROZEN) return reVal;
            LockFreeTaskQueueCore next = localCur.next();
            while (!UnsafeHolder.unsafe.compareAndSwapObject(this, LockFreeQueue.curOffset, localCur, next) && UnsafeHolder.unsafe.getObjectVolatile(this, LockFreeQueue.curOffset) == localCur) {}
        }
    }

    public static final long curOffset;
    public static final long stateOffset;
    // Accessed only through Unsafe at curOffset
    private volatile Object _cur$volatile = new LockFreeTaskQueueCore(8, false);

    static
    {
        try
        {
            // Both offsets are resolved once by field name, and any failure is rethrown unchecked
            // so that class initialization fails.
            curOffset = UnsafeHolder.unsafe.objectFieldOffset(LockFreeQueue.class.getDeclaredField("_cur$volatile"));
            stateOffset = UnsafeHolder.unsafe.objectFieldOffset(LockFreeTaskQueueCore.class.getDeclaredField("_state$volatile"));
        }
        catch (Throwable throwable)
        {
            throw LockFreeQueue.<RuntimeException>sneakyThrow(throwable);
        }
    }

    // Rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
