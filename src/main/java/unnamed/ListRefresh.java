package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The GPU driver model's loads, run on the IO dispatcher: kind 0 re-reads the installed drivers
 * and the chosen one (ListViewModel.readInstalledDrivers), kind 1 loads the driver catalog
 * (ListViewModel.loadCatalog).
 */
public final class ListRefresh extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final ListViewModel viewModel;
    public final int kind;

    public ListRefresh(ListViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ListRefresh) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ListRefresh(this.viewModel, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind == 0) {
            this.viewModel.readInstalledDrivers();
        } else {
            this.viewModel.loadCatalog();
        }
        return Unit.INSTANCE;
    }
}
