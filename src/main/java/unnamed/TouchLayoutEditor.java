package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The touch layout editor's state as the controls see it: the id of the selected control (or
 * "face_buttons_group"), what a tap on a control does with its id, what dragging one control does
 * (its id and the drag), and what dragging the face button group does (its ids and the drag).
 */
public final class TouchLayoutEditor {
    public final String selectedId;
    public final Function1 onAction;
    public final Function2 content;
    public final Function3 onGroupGesture;

    public TouchLayoutEditor(String selectedId, Function1 onAction, Function2 content, Function3 onGroupGesture) {
        this.selectedId = selectedId;
        this.onAction = onAction;
        this.content = content;
        this.onGroupGesture = onGroupGesture;
    }
}
