// Stand-in for the UI toolkit's task that shows a text context menu after a click.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the task a click at offset on node launches in the node's scope: provider shows
 * the menu of dataSource's items, and the task ends when the menu closes.
 */
public final class IconJob extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final ModifierNode node;
    public final long offset;
    public final IconEntry provider;
    public final IconUpdate dataSource;
    public int label;

    public IconJob(ModifierNode node, long offset, IconEntry provider, IconUpdate dataSource, Continuation continuation) {
        super(2, continuation);
        this.node = node;
        this.offset = offset;
        this.provider = provider;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IconJob) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new IconJob(this.node, this.offset, this.provider, this.dataSource, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.provider.showTextContextMenu(this.dataSource, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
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
