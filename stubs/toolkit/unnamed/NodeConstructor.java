// Stand-in for the UI toolkit's layout node constructor type.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the factory composable code hands the composer to create a layout node. */
public interface NodeConstructor extends Function0 {
}
