package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The Library's two loads that HomeViewModel starts with itself. Kind 0 follows the library's games:
 * each list the store holds becomes the state's games and ends the scanning flag. Kind 1's body is
 * not in the first commit; it ends at once.
 */
public final class HomeLoadCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final HomeViewModel owner;
    public final int kind;
    public int label;

    public HomeLoadCoroutine(HomeViewModel owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HomeLoadCoroutine) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new HomeLoadCoroutine(this.owner, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.kind != 0) {
                    return Unit.INSTANCE;
                }
                MutableStateFlow state = this.owner.uiState;
                FlowCollector collector = (games, completion) -> {
                    while (true) {
                        Object current = state.getValue();
                        // Mask 26 keeps the pending imports, the failure and the view mode; the
                        // scanning flag becomes false.
                        LibraryUiState updated = LibraryUiState.copy((LibraryUiState) current, new ArrayList((List) games), null, null, null, 26);
                        if (state.compareAndSet(current, updated)) {
                            return Unit.INSTANCE;
                        }
                    }
                };
                this.label = 1;
                // A state flow never completes, so the collection ends only with the view model's scope.
                if (this.owner.appSettings.getGames().collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
