// Stand-in for the UI toolkit's edit processor.
package unnamed;

import java.util.List;

/** Stand-in for what keeps a text field's editing buffer and applies the keyboard's commands to it. */
public interface EditProcessor {
    /** Applies editCommands in order and gives the field's new value. */
    TextFieldValue apply(List editCommands);
}
