// Stand-in for the UI toolkit's text context menu item of a text classification.
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.view.View;
import android.view.textclassifier.TextClassification;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a menu item made from a text classification: action index of its actions, or with
 * index -1 the classification's own label with its click listener or intent. owner is the view
 * the menu belongs to (when it is one).
 */
public final class ClassificationMenuItem extends TextContextMenuData.Item {
    public ClassificationMenuItem(Object owner, TextClassification classification, int index) {
        super(label(classification, index), run(owner, classification, index));
    }

    private static String label(TextClassification classification, int index) {
        CharSequence label = index >= 0 ? classification.getActions().get(index).getTitle() : classification.getLabel();
        return label == null ? "" : label.toString();
    }

    private static Function0 run(Object owner, TextClassification classification, int index) {
        return () -> {
            View view = owner instanceof View ? (View) owner : null;
            if (index >= 0) {
                RemoteAction action = classification.getActions().get(index);
                try {
                    action.getActionIntent().send();
                } catch (PendingIntent.CanceledException ignored) {
                    // The action's app withdrew it; nothing runs.
                }
            } else if (classification.getOnClickListener() != null) {
                classification.getOnClickListener().onClick(view);
            } else if (view != null && classification.getIntent() != null) {
                view.getContext().startActivity(classification.getIntent());
            }
            return Unit.INSTANCE;
        };
    }
}
