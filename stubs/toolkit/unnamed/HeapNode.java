// Stand-in for the element of kotlinx.coroutines' internal ThreadSafeHeap (an event loop's delayed
// task), with the members PriorityHeap uses: its heap, its slot index and its order.
package unnamed;

/**
 * A heap element that remembers the heap holding it and its slot there; -1 when in no heap.
 */
public abstract class HeapNode implements Comparable<HeapNode> {
    public PriorityHeap heap;
    public int index = -1;

    public final void setHeap(PriorityHeap heap) {
        this.heap = heap;
    }
}
