/*
 * Rethrows each propagated throwable unchanged, checked ones included, through an unchecked
 * generic cast; reset drops the cache reference.
 */
package unnamed;

public final class ExceptionForwarder extends ForwarderBase {
    public Cache cache;

    @Override
    public final void propagate(Throwable ex) {
        rethrow(ex);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    @Override
    public final void reset() {
        this.cache = null;
    }
}
