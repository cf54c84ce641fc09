// Stand-in for the builder of the immutable list the toolkit's state list keeps.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for a persistent list builder: a mutable copy of a list that build turns back into an
 * immutable one, the same one when nothing changed.
 */
public final class PersistentListBuilder extends ArrayList<Object> {
    private final PersistentList source;

    public PersistentListBuilder(PersistentList source) {
        super(Arrays.asList(source.toArray()));
        this.source = source;
    }

    public final PersistentList build() {
        PersistentList built = PersistentList.of(this);
        return built.equals(source) ? source : built;
    }
}
