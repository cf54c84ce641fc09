// Stand-in for the UI toolkit's key input of a basic text field.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for what turns key events into edits of a text field (StateActionTask case 27): typed
 * characters go to the editing buffer through emit, other keys through the key mapping to a
 * TextKeyCommand that BindingAction runs; flag tells whether the field may be edited.
 */
public final class KeyHandler {
    public final TextFieldState textState;
    public final SelectionState state;
    public final TextFieldValue command;
    public final boolean flag;
    public final OffsetMapping mapping;
    public final UndoHistory history;
    public final DeadKeyCombiner deadKey = new DeadKeyCombiner();
    public final Function1 onChange;

    public KeyHandler(TextFieldState textState, SelectionState state, TextFieldValue command, boolean flag, OffsetMapping mapping, UndoHistory history, Function1 onChange) {
        this.textState = textState;
        this.state = state;
        this.command = command;
        this.flag = flag;
        this.mapping = mapping;
        this.history = history;
        this.onChange = onChange;
    }

    /** Applies editCommands to the field's editing buffer and hands the new value to onChange. */
    public final void emit(List editCommands) {
        this.onChange.invoke(this.textState.processor.apply(editCommands));
    }
}
