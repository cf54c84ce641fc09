/*
 * Forwards an item click in a dialog's list to the dialog's click listener, passing the clicked
 * position as the index, then dismisses the dialog unless keepOpen is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams dialogParams;
    public final DialogHolder dialogHolder;

    public DialogItemClickListener(DialogParams dialogParams, DialogHolder dialogHolder) {
        this.dialogParams = dialogParams;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View attachedView, int position, long id) {
        DialogParams dialogParams = this.dialogParams;
        DialogInterface.OnClickListener listener = dialogParams.onClickListener;
        DialogHolder dialogHolder = this.dialogHolder;
        // The dialog is read from the holder at click time, so it must be assigned before the
        // first click, and the params must carry a non-null listener.
        listener.onClick(dialogHolder.dialog, position);
        if (!dialogParams.keepOpen) {
            dialogHolder.dialog.dismiss();
        }
    }
}
