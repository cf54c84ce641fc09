// Stand-in for the UI toolkit's platform text input service.
package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for what connects a text field to the keyboard. */
public interface PlatformTextInputService {
    /**
     * Starts keyboard input on value; the keyboard's edit commands go to onEditCommand as a list,
     * its action key to onImeActionPerformed.
     */
    void startInput(TextFieldValue value, ImeOptions imeOptions, Function1 onEditCommand, Function1 onImeActionPerformed);

    /** Tells the keyboard the field's value changed from oldValue (null when unknown) to newValue. */
    void updateState(TextFieldValue oldValue, TextFieldValue newValue);
}
