// Stand-in for the foundation's clickable modifier node (AbstractClickableNode) as its focus change uses it.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A clickable element's node: where its presses are reported (interactionSource, none until the
 * node first gains focus), the presses of keys still held and the pointer press under way. On focus
 * loss (StateActionHandler case 0) the presses are cancelled on scope and forgotten.
 */
public class ClickableNode {
    public MutableSharedFlow interactionSource;
    public final KeyPressMap keyPresses = new KeyPressMap();
    public PressInteraction pressInteraction;
    public CoroutineScope scope;

    /** The scope the node's coroutines run in. */
    public final CoroutineScope coroutineScope() {
        return this.scope;
    }

    /** Makes the place presses are reported, if the node has none yet. */
    public final void initializeInteractions() {
        if (this.interactionSource == null) {
            this.interactionSource = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
        }
    }

    /** Called once focus is lost and the presses are gone; nothing more by default. */
    public void onFocusLost() {
    }
}
