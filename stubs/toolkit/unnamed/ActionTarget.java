// Stand-in for the work manager's WorkSpecDao (Room 2.7 form, which work-runtime 2.9.1 lacks).
package unnamed;

import androidx.collection.ArrayMap;

/** Stand-in for the work spec DAO's helpers that fill the tag and progress lists of queried work. */
public interface ActionTarget {
    void loadTags(ActionArgument connection, ArrayMap tagsById);

    void loadPrerequisites(ActionArgument connection, ArrayMap prerequisitesById);
}
