// Stand-in for the UI toolkit's setters of Android view nodes.
package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the setters of a node made by a ViewFactory: its modifier, density, owners and layout
 * direction; VIEW_UPDATE runs the update block on the view when it is set, VIEW_RELEASE keeps the
 * block run on the view when the node leaves the tree.
 */
public final class NodeSetter {
    public static final Function2 VIEW_MODIFIER = (node, modifier) -> {
        ((LayoutNode) node).setModifier((UiModifier) modifier);
        return Unit.INSTANCE;
    };
    public static final Function2 VIEW_DENSITY = (node, density) -> {
        ((LayoutNode) node).density = (LayoutContext) density;
        return Unit.INSTANCE;
    };
    public static final Function2 VIEW_LIFECYCLE = (node, owner) -> {
        ViewTreeLifecycleOwner.set(((LayoutNode) node).view, (LifecycleOwner) owner);
        return Unit.INSTANCE;
    };
    public static final Function2 VIEW_SAVED_STATE = (node, owner) -> {
        ViewTreeSavedStateRegistryOwner.set(((LayoutNode) node).view, (SavedStateRegistryOwner) owner);
        return Unit.INSTANCE;
    };
    public static final Function2 VIEW_LAYOUT_DIRECTION = (node, direction) -> {
        LayoutNode layoutNode = (LayoutNode) node;
        layoutNode.layoutDirection = (LayoutDirection) direction;
        layoutNode.view.setLayoutDirection(direction == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        return Unit.INSTANCE;
    };
    public static final Function2 VIEW_UPDATE = (node, update) -> {
        ((Function1) update).invoke(((LayoutNode) node).view);
        return Unit.INSTANCE;
    };
    public static final Function2 VIEW_RELEASE = (node, release) -> {
        ((LayoutNode) node).viewRelease = (Function1) release;
        return Unit.INSTANCE;
    };

    private NodeSetter() {
    }
}
