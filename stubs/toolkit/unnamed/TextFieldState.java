// Stand-in for the toolkit's legacy text field state.
package unnamed;

/** Stand-in for a text field's state: focus, value and its last text layout. */
public abstract class TextFieldState {
    public LayoutResultHolder layoutResult;
    public EditProcessor processor;
    public kotlin.jvm.functions.Function1 onValueChange;
    public kotlin.jvm.functions.Function1 onImeActionPerformed;
    public TextInputSession textInputSession;

    /** The holder of the field's last text layout. */
    public final LayoutResultHolder layoutResult() {
        return this.layoutResult;
    }

    public abstract boolean hasFocus();

    public abstract TextFieldValue value();
}
