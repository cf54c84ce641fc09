package unnamed;

import java.util.List;

/**
 * A List that also has the IteratorMarker type.
 */
public interface ExtendedList extends List, IteratorMarker {
}
