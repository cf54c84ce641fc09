package unnamed;

import android.content.Context;

/** The ResultChannel of one GPU driver download, shown under the driver's name. */
public final class ErrorChannel extends ResultChannel {
    public ErrorChannel(Context context, String label, String subtitle) {
        super(context, label, subtitle, 7);
    }
}
