// Stand-in for the work manager's WorkSpecDao (Room 2.7 form, which work-runtime 2.9.1 lacks).
package unnamed;

import androidx.collection.ArrayMap;
import androidx.work.impl.model.WorkSpec;

/**
 * Stand-in for the work spec DAO: the work spec with an id (null when there is none), and the
 * helpers that fill the tag and progress lists of queried work.
 */
public interface ActionTarget {
    void loadTags(ActionArgument connection, ArrayMap tagsById);

    void loadPrerequisites(ActionArgument connection, ArrayMap prerequisitesById);

    WorkSpec getWorkSpec(String id);
}
