package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The first-run setup's effects, by kind. 5: each event the setup view model (target) sends ends
 * the setup through onFinished (argument). 6: each page the pager (target) moves to selects that
 * step through onSelectStep (argument). 7: the pager (argument) moves to the state's (target)
 * step.
 */
public final class EffectLambda extends SuspendLambdaBase implements Function2<Object, Object, Object>, FlowCollector {
    public final Object target;
    public final Object argument;
    public final int kind;
    public int label;

    public EffectLambda(Object target, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EffectLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new EffectLambda(this.target, this.argument, completion, this.kind);
    }

    /** Label 0 starts the effect; label 1 is its collection or scroll resuming at its end. */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        switch (this.kind) {
            case 5:
                return ((InputDeviceViewModel) this.target).deviceFlow.collect(this, this);
            case 6: {
                PagerState pager = (PagerState) this.target;
                // The pager's page is a snapshot state: every applied change is checked for a new
                // page until the effect leaves the composition.
                MutableStateFlow pages = StateFlowKt.MutableStateFlow(pager.currentPage());
                Function0 unregister = Snapshot.registerApplyObserver((changed, snapshot) -> {
                    pages.setValue(pager.currentPage());
                    return Unit.INSTANCE;
                });
                JobKt.getJob(getContext()).invokeOnCompletion(cause -> {
                    unregister.invoke();
                    return Unit.INSTANCE;
                });
                return FlowKt.drop(pages, 1).collect(this, this);
            }
            default: {
                PagerState pager = (PagerState) this.argument;
                int page = ((ComponentsState) this.target).step.ordinal();
                return pager.currentPage() == page ? Unit.INSTANCE : pager.scrollToPage(page, 0.0F, this);
            }
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (this.kind == 5) {
            return ((Function2) this.argument).invoke(value, continuation);
        }
        ((Function1) this.argument).invoke(SetupStep.ENTRIES.get((Integer) value));
        return Unit.INSTANCE;
    }
}
