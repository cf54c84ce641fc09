/*
 * Array-backed binary min-heap of HeapNode elements whose size is a volatile int accessed through
 * Unsafe. Each node stores its array index, which swap keeps current, and its owning heap, which
 * push sets and removeAt clears. push restores order with siftUp, and removeAt with either siftUp
 * or an inline sift-down.
 */
package unnamed;

import java.util.Arrays;

public abstract class PriorityHeap {
    public static final long SIZE_OFFSET;
    public HeapNode[] items;
    // Read and written through Unsafe at SIZE_OFFSET.
    private volatile int _size$volatile;

    static {
        try {
            // The field offset is looked up once; any reflection failure is rethrown unchanged
            // from the static initializer.
            SIZE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(PriorityHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public final void push(HeapNode node) {
        node.setHeap((TaskHeap) this);
        HeapNode[] heap = this.items;
        // Storage starts at 4 slots and doubles when full, so pushing a fifth node grows it to 8.
        if (heap == null) {
            heap = new HeapNode[4];
            this.items = heap;
        } else if (size() >= heap.length) {
            heap = Arrays.copyOf(heap, size() * 2);
            this.items = heap;
        }
        int pos = size();
        // The size is raised first. The node then goes into the old last slot and moves up while
        // it is smaller than its parent.
        UnsafeHolder.UNSAFE.putIntVolatile(this, SIZE_OFFSET, pos + 1);
        heap[pos] = node;
        node.index = pos;
        siftUp(pos);
    }

    /**
     * Removes the element at the specified position from this Heap.
     */
    public final HeapNode removeAt(int i) {
        HeapNode[] heap = this.items;
        // The size drops first, so size() now indexes the last element. If i is a different slot,
        // the last element is swapped into i and then moved up or down.
        UnsafeHolder.UNSAFE.putIntVolatile(this, SIZE_OFFSET, size() - 1);
        if (i < size()) {
            swap(i, size());
            int j = (i - 1) / 2;
            // Only one direction can be needed: a moved element smaller than its parent at (i-1)/2
            // goes up, and any other moves down. For example, i=4 has parent 1.
            if (i > 0 && heap[i].compareTo(heap[j]) < 0) {
                swap(i, j);
                siftUp(j);
            } else {
                while (true) {
                    int leftChild = (i * 2) + 1;
                    if (leftChild >= size()) {
                        break;
                    }
                    HeapNode[] heap2 = this.items;
                    int rightChild = leftChild + 1;
                    int k = leftChild;
                    // Picks the smaller child to compare against; with size 5 and i=1, the
                    // children are slots 3 and 4.
                    if (rightChild < size() && heap2[rightChild].compareTo(heap2[leftChild]) < 0) {
                        k = rightChild;
                    }
                    if (heap2[i].compareTo(heap2[k]) <= 0) {
                        break;
                    }
                    swap(i, k);
                    i = k;
                }
            }
        }
        // After the swaps, the removed node sits in the old last slot. That slot is cleared, and
        // the node is detached with index -1.
        HeapNode removed = heap[size()];
        removed.setHeap(null);
        removed.index = -1;
        heap[size()] = null;
        return removed;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] heap = this.items;
            int p = (i - 1) / 2;
            Comparable el1 = heap[p];
            HeapNode el2 = heap[i];
            // Stops at the first parent that is not greater than the child, so equal keys do not
            // move.
            if (el1.compareTo(el2) <= 0) {
                return;
            }
            swap(i, p);
            i = p;
        }
    }

    public final void swap(int i, int j) {
        HeapNode[] heap = this.items;
        HeapNode el1 = heap[j];
        HeapNode el2 = heap[i];
        heap[i] = el1;
        heap[j] = el2;
        // Both stored indices are updated with the move, so each node's index always equals its
        // slot.
        el1.index = i;
        el2.index = j;
    }

    /**
     * Throws th unchanged; the unchecked generic cast lets the static initializer rethrow checked
     * reflection exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public final int size() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
    }
}
