// Stand-in for the alert dialog's controller.
package unnamed;

import android.content.DialogInterface;

/** Stand-in for the controller of an alert dialog: it holds the dialog it shows. */
public final class DialogHolder {
    public final DialogInterface dialog;

    public DialogHolder(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
