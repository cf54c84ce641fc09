/*
 * Supplies scroll semantics for a node. The constructor stores the state function, scroll state,
 * orientation and reverse flag, then initSemantics builds the axis range and an optional backward
 * action. applySemantics writes all of these into a SemanticsBuilder. initSemantics must run
 * before applySemantics, because a null scrollRange makes applySemantics throw.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Node that supplies scroll semantics
 */
public final class ScrollableModifierNode extends NodeBase implements SemanticsProvider {

    public ScrollLambda scrollBackward;

    public final ScrollLambda scrollAction;

    public Function0 state;

    public ScrollOrientation orientation;

    public boolean reverse;

    public ScrollRange scrollRange;

    public SlotInfo scrollState;

    public ScrollableModifierNode(
        final Function0 state,
        final SlotInfo scrollState,
        final ScrollOrientation orientation,
        final boolean reverse
    ) {
        // The main scroll action is built once and reused by every applySemantics call.
        this.scrollAction = new ScrollLambda(this, 0);
        this.state = state;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.reverse = reverse;
        // This call runs last so that reverse is already set when scrollBackward is chosen.
        // Calling it again after reverse changes rebuilds both the range and the backward action.
        this.initSemantics();
    }

    @Override
    public final boolean shouldScrollOnFocus() {
        return false;
    }

    public final void initSemantics() {
        this.scrollRange = new ScrollRange(new NodeLambda(this, 0), new NodeLambda(this, 1));
        // A backward action exists only when reverse is true; otherwise the field is cleared to
        // null.
        this.scrollBackward = this.reverse ? new ScrollLambda(this, 1) : null;
    }

    @Override
    public final void applySemantics(final SemanticsBuilder builder) {
        final KProperty[] refs = PropertyRefs.all;
        SemanticsKey key = PropertyKeys.flagKey;
        final KProperty[] allRefs = PropertyRefs.all;
        KProperty ref = allRefs[6];
        // The flag key is always set to true, followed by the shared scroll action.
        builder.set(key, Boolean.TRUE);
        builder.set(PropertyKeys.actionKey, this.scrollAction);
        // Vertical orientation publishes the range under verticalAxisRange; any other orientation
        // uses horizontalAxisRange.
        if (this.orientation == ScrollOrientation.Vertical) {
            if (this.scrollRange == null) {
                Checks.throwUninitialized("scrollAxisRange");
                // throwUninitialized is expected to throw, and the throw null ends the branch even
                // if that call returns.
                throw null;
            }
            key = PropertyKeys.verticalAxisRange;
            KProperty ref2 = allRefs[13];
            builder.set(key, this.scrollRange);
        } else {
            if (this.scrollRange == null) {
                Checks.throwUninitialized("scrollAxisRange");
                throw null;
            }
            key = PropertyKeys.horizontalAxisRange;
            KProperty ref2 = allRefs[12];
            builder.set(key, this.scrollRange);
        }
        ScrollLambda scrollLambda = this.scrollBackward;
        // This is true only if reverse was true at the last initSemantics call.
        if (scrollLambda != null) {
            builder.set(ActionKeys.scrollBackwardAction, new LabeledAction(null, this.scrollBackward));
        }
        NodeLambda nodeLambda = new NodeLambda(this, 2);
        // Unlike scrollAction, the custom action is rebuilt on every applySemantics call.
        builder.set(ActionKeys.customAction, new LabeledAction(null, new LambdaAdapter(24, nodeLambda)));
        // Bounds are read from scrollState on each call, so they reflect its state at that moment.
        BoundsInfo info = this.scrollState.getBounds();
        key = PropertyKeys.infoKey;
        KProperty ref3 = allRefs[24];
        builder.set(key, info);
    }
}
