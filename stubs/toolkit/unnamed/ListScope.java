// Stand-in for the UI toolkit's lazy list scope.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the scope a lazy list's content fills: item and items record what composes each
 * item (content takes the item scope, for items the index, then the composer and the changed
 * flags); render composes them all in order, each in a group keyed by its position.
 */
public final class ListScope {
    final List<Function1> entries = new ArrayList<>();

    public void item(Object key, Object contentType, Function3 content) {
        entries.add(composer -> content.invoke(ItemScope.INSTANCE, composer, 0));
    }

    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int index = 0; index < count; index++) {
            int itemIndex = index;
            entries.add(composer -> itemContent.invoke(ItemScope.INSTANCE, itemIndex, composer, 0));
        }
    }

    public void render(ComposeComposer composer) {
        for (int index = 0; index < entries.size(); index++) {
            composer.startReplaceGroup(index);
            entries.get(index).invoke(composer);
            composer.endGroup(false);
        }
    }
}
