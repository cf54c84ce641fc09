package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user that a background job (a GPU driver import or download) has ended: each event
 * sent shows title, followed by message when there is one, in a short toast. Senders call send on
 * the main thread.
 */
public class ResultChannel {
    public final Context context;
    public final String title;
    public final String message;
    public final int kind;

    public ResultChannel(Context context, String title, String message, int kind) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.kind = kind;
    }

    public final void send(Object event) {
        Toast.makeText(this.context, this.message == null ? this.title : this.title + ": " + this.message, Toast.LENGTH_SHORT).show();
    }
}
