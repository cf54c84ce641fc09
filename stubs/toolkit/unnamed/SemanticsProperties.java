// Stand-in for the toolkit's semantics property delegates.
package unnamed;

import kotlin.reflect.KProperty;

/** Stand-in for the table of semantics property delegates; the stand-in keeps no property objects. */
public final class SemanticsProperties {
    public static final KProperty[] PROPERTIES = new KProperty[27];

    private SemanticsProperties() {
    }
}
