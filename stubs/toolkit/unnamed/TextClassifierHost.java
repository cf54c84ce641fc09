// Stand-in for the UI toolkit's text classifier host.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Stand-in for the classifier host of a text field: the owner its menu items belong to, the
 * classification request still running, and the last classification made.
 */
public final class TextClassifierHost implements ClassifierHost {
    public final Object menuOwner;
    public final CompletableDeferred pendingRequest;
    public final ValueState lastResult;

    public TextClassifierHost(Object menuOwner, CompletableDeferred pendingRequest, ValueState lastResult) {
        this.menuOwner = menuOwner;
        this.pendingRequest = pendingRequest;
        this.lastResult = lastResult;
    }
}
