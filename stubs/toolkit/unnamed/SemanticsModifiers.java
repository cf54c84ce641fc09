// Stand-in for the UI toolkit's semantics modifier.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the semantics modifier. The stand-in runtime builds no semantics tree (a layout
 * node's semantics are always null), so properties is not run and modifier is returned as it is.
 */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
