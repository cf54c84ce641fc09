package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class NodePools {
    public static final LocalSlot bufferPool = new LocalSlot(19);
    public static final LocalSlot nodePool = new LocalSlot(19);

    /**
     * Every caller gets the same NodeList stored in nodePool. It is not a fresh list each time.
     */
    public static final NodeList obtainNodeList() {
        LocalSlot slot = nodePool;
        NodeList nodes = (NodeList) slot.get();
        if (nodes == null) {
            // created on first use and kept in the slot
            nodes = new NodeList(new Node[0]);
            slot.set(nodes);
        }
        return nodes;
    }

    public static final ComputedState newHandle(Function0 calculation) {
        // The second constructor argument is always null here.
        return new ComputedState(calculation, null);
    }
}
