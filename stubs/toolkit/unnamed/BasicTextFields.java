// Stand-in for the UI toolkit's basic text field composable.
package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the basic text field: an editable text whose value the caller keeps. */
public final class BasicTextFields {
    private BasicTextFields() {
    }

    public static void basicTextField(String value, Function1 onValueChange, UiModifier modifier, TextStyle style, boolean singleLine,
            ComposeComposer composer) {
        composer.startReplaceGroup(945678692);
        UiModifier materialized = ModifierMaterializer.materialize(composer,
                modifier.then(new TextFieldElement(value, onValueChange, style == null ? TextStyle.DEFAULT : style, singleLine)));
        TextKit.emitLeafNode(materialized, composer);
        composer.endGroup(false);
    }
}
