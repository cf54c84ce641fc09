/*
 * Per-thread helpers: obtainNodeList returns the calling thread's NodeList, creating it on first
 * use, and newHandle wraps a calculation in a DerivedSnapshotState with a null second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class NodePools {
    public static final ThreadLocal bufferPool = new ThreadLocal();
    public static final ThreadLocal nodePool = new ThreadLocal();

    public static final NodeList obtainNodeList() {
        ThreadLocal slot = nodePool;
        NodeList nodes = (NodeList) slot.get();
        if (nodes == null) {
            // created on first use and kept in the slot
            nodes = new NodeList(new DerivedStateObserver[0]);
            slot.set(nodes);
        }
        // Later calls on the same thread get this same instance back, so callers share it.
        return nodes;
    }

    public static final DerivedSnapshotState newHandle(Function0 calculation) {
        return new DerivedSnapshotState(calculation, null);
    }
}
