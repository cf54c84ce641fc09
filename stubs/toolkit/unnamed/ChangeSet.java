// Stand-in for the toolkit's change sets.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the values recorded for one key. */
public final class ChangeSet {
    public final List<Object> values = new ArrayList<>();
}
