/*
 * Unmodifiable list of six extension names, built once at class load by null-checking each array
 * entry and copying it, in order, into a list that is then wrapped read-only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class SupportedExtensions {

    public static final List NAMES;

    static {
        Object[] array = {
            "BIG-REQUESTS",
            "MIT-SHM",
            "DRI3",
            "Present",
            "SYNC",
            "Composite"
        };
        ArrayList arrayList = new ArrayList(6);
        int i = 0;
        while (i < 6) {
            Object str = array[i];
            i++;
            Objects.requireNonNull(str);
            arrayList.add(str);
        }
        NAMES = Collections.unmodifiableList(arrayList);
    }
}
