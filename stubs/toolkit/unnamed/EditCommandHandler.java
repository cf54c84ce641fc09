// Stand-in for the UI toolkit's text field edit command callback.
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in for the callback a text field gives the keyboard when input restarts: each list of
 * edit commands goes through the processor, the keyboard is told the new value through the session
 * in sessionRef (set once the session exists), and the field gets it through onValueChange.
 */
public final class EditCommandHandler implements Function1 {
    public final EditProcessor processor;
    public final Function1 onValueChange;
    public final Ref.ObjectRef sessionRef;

    public EditCommandHandler(EditProcessor processor, Function1 onValueChange, Ref.ObjectRef sessionRef) {
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.sessionRef = sessionRef;
    }

    @Override
    public final Object invoke(Object editCommands) {
        TextFieldValue newValue = this.processor.apply((List) editCommands);
        TextInputSession session = (TextInputSession) this.sessionRef.element;
        if (session != null) {
            session.updateState(null, newValue);
        }
        this.onValueChange.invoke(newValue);
        return Unit.INSTANCE;
    }
}
