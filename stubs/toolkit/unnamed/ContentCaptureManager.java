// Stand-in for the UI toolkit's content capture manager and its view translation helper.
package unnamed;

import android.util.LongSparseArray;
import java.util.ArrayList;
import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Stand-in for the manager that reports the view's semantics to content capture and applies
 * translated text to it. Its change check runs as a posted action (ActionRunnable case 3): nodes
 * reported before and gone now get a disappear event, new ones appear events.
 */
public final class ContentCaptureManager {
    public final ComposeHostView view;
    /** Ids of the nodes reported at the last check. */
    public final MutableIntSet previousNodeIds = new MutableIntSet();
    /** Events waiting to be sent, in order. */
    public final ArrayList<ContentCaptureEvent> bufferedEvents = new ArrayList<>();
    /** The time of the current check, stamped on its events. */
    public long currentEventTime;
    /** Signals that events are waiting; a pending signal absorbs later ones. */
    public final MutableSharedFlow<Unit> boundsUpdates = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_LATEST);
    /** The semantics root at the last check. */
    public LayoutNode previousRoot;
    /** Set while a change check is posted and not yet run. */
    public boolean checkingForSemanticsChanges;

    public ContentCaptureManager(ComposeHostView view) {
        this.view = view;
    }

    /**
     * Content capture runs only while the system gives the view a capture session; the stand-in
     * view asks for none, so it is never enabled.
     */
    public final boolean isEnabled() {
        return false;
    }

    /** Ids of the nodes in the tree now; the stand-in nodes carry no semantics, so none. */
    public final MutableIntSet currentNodeIds() {
        return new MutableIntSet();
    }

    /** Sends appear events for nodes under node that previous lacked; the stand-in has none. */
    public final void sendAppearEvents(LayoutNode node, LayoutNode previous) {
    }

    /** Sends events for nodes among currentIds whose text changed; the stand-in has none. */
    public final void checkForPropertyChanges(MutableIntSet currentIds) {
    }

    /** Keeps the tree of this check for the next one. */
    public final void updateSemanticsCopy() {
        previousRoot = view.root;
    }

    /**
     * Applies the translations the system sends back, keyed by virtual view id. The stand-in view
     * hands out no virtual views for translation, so no response names a node of it and there is
     * nothing to apply.
     */
    public static void onVirtualViewTranslationResponses(ContentCaptureManager manager, LongSparseArray responses) {
    }
}
