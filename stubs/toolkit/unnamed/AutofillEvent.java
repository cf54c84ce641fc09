// Stand-in for the toolkit's autofill request.
package unnamed;

import android.view.autofill.AutofillValue;

/** Stand-in for an autofill request carrying the value to fill in. */
public final class AutofillEvent {
    public final AutofillValue value;

    public AutofillEvent(AutofillValue value) {
        this.value = value;
    }
}
