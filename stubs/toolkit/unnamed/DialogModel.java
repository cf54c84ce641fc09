// Stand-in for the content of a one-action dialog.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for what a one-action dialog shows: a title, a message, the action's label and the action. */
public final class DialogModel {
    public final String title;
    public final String message;
    public final String actionLabel;
    public final Function0 onAction;

    public DialogModel(String title, String message, String actionLabel, Function0 onAction) {
        this.title = title;
        this.message = message;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
    }
}
