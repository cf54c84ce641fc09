package unnamed;

public interface LongCombiner {
    /**
     * Implementations return one long built from both packed long sizes.
     */
    long combine(gd1 bounds, long size, kg1 layoutDirection, long contentSize);
}
