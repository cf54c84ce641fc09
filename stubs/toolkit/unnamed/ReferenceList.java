// Stand-in for the UI toolkit's growable vector, as its weak cache holds references in it.
package unnamed;

import java.lang.ref.Reference;

/** Stand-in for a growable list of references over the given array, empty at first. */
public final class ReferenceList {
    public Reference<?>[] content;
    public int size;

    public ReferenceList(Reference<?>[] content) {
        this.content = content;
    }
}
