// Stand-in for the UI toolkit's lookup of the text context menu provider above a node.
package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the key of that lookup: whether a modifier node is a text context menu provider. */
public final class IconFilter implements Function1 {
    public static final IconFilter INSTANCE = new IconFilter();

    @Override
    public final Object invoke(Object node) {
        return node instanceof IconEntry;
    }
}
