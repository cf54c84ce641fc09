// Stand-in for the object ComponentWrapper's kind 7 keeps in target, made with 5; nothing reads it yet.
package unnamed;

/** Stand-in for an object made with a size of 5; it only keeps that size. */
public final class WorkExtras {
    public final int size;

    public WorkExtras(int size) {
        this.size = size;
    }
}
