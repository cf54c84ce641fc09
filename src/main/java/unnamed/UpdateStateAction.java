/*
 * One-shot suspend action that sets an Animatable's value and target value to the same converted
 * value. invoke builds a fresh copy bound to the given continuation, runs its body at once with
 * Unit, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class UpdateStateAction extends SuspendLambdaBase implements Function1<Object, Object> {
    public final Animatable owner;
    public final Object value;

    public UpdateStateAction(Animatable owner, Object value, Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        UpdateStateAction action = new UpdateStateAction(this.owner, this.value, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is thrown before any state changes.
        ResultKt.throwOnFailure(obj);
        Animatable holder = this.owner;
        holder.ensureReady();
        // ensureReady runs before the conversion. The same converted object is stored in both
        // states, so value and target match afterwards.
        Object converted = holder.transform(this.value);
        holder.value.setValue(converted);
        holder.targetValue.setValue(converted);
        return Unit.INSTANCE;
    }
}
