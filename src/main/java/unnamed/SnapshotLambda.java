/*
 * Suspend lambda that records a state id in a receiver's tracker. invoke makes a fresh instance
 * through create, which holds the receiver and the same stateId, then runs its body once with
 * Unit. The body rethrows a failed result; otherwise it calls record on the tracker with the
 * tracker's current value, stateId and 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SnapshotLambda extends SuspendLambdaBase implements Function2<Object, Object, Object>
{
    /**
     * Set only on instances made by create; an instance built directly by the constructor leaves
     * it null, and its body would fail on the cast.
     */
    public Object receiver;
    public final long stateId;

    public SnapshotLambda(final long stateId, final Continuation continuation) {
        super(2, continuation);
        this.stateId = stateId;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final SnapshotLambda snapshotLambda = (SnapshotLambda)this.create((Continuation)o2, (SnapshotReceiver)o);
        final Unit unit = Unit.INSTANCE;
        snapshotLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object receiver) {
        final SnapshotLambda snapshotLambda = new SnapshotLambda(this.stateId, continuation);
        snapshotLambda.receiver = receiver;
        return snapshotLambda;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final SnapshotReceiver snapshotReceiver = (SnapshotReceiver)this.receiver;
        final SnapshotTracker tracker = snapshotReceiver.tracker;
        tracker.record(tracker.current, this.stateId, 1);
        return Unit.INSTANCE;
    }
}
