package unnamed;

/**
 * Hands each client the base of its resource ids: client n owns the ids n << 21 to
 * (n << 21) | mask.
 */
public final class ResourceIdAllocator {
    /**
     * The last id the server took for its own resources (visual, colormap, root window). They
     * start above 31, clear of None (0) and PointerRoot (1) and below every client's base.
     */
    public static int idCounter = 31;
    public final int mask = 0x1FFFFF;
    public int clientCount;

    /**
     * Callers hold every manager lock.
     */
    public final Integer allocate() {
        clientCount++;
        return clientCount << 21;
    }
}
