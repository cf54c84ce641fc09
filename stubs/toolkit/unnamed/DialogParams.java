// Stand-in for the alert dialog builder's parameters.
package unnamed;

import android.content.DialogInterface;

/**
 * Stand-in for the parameters an alert dialog is built from: the listener its list items call, and
 * whether the dialog stays open after a pick.
 */
public final class DialogParams {
    public DialogInterface.OnClickListener onClickListener;
    public boolean keepOpen;
}
