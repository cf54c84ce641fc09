/*
 * Shared command that, when run, takes the action in argument slot 0 and calls it with the apply
 * scope in slot 1; the applier, writer, tracker and context go unused.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvokeAction extends CommandNode {
    public static final InvokeAction INSTANCE = new InvokeAction(0, 2, 1);

    @Override // unnamed.CommandNode
    public final void invoke(OperationArgs args, NodeApplier applier, TableWriter writer, LifecycleTracker tracker, OperationContext context) {
        ((Function1) args.get(0)).invoke((ApplyScope) args.get(1));
    }

    public InvokeAction(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
