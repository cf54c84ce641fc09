/*
 * Shared command that resets the node applier when run, ignoring its arguments, writer, tracker
 * and context.
 */
package unnamed;

public final class ResetAction extends CommandNode {
    public static final ResetAction INSTANCE = new ResetAction(0, 0, 3);

    @Override // unnamed.CommandNode
    public final void invoke(OperationArgs args, NodeApplier applier, TableWriter writer, LifecycleTracker tracker, OperationContext context) {
        applier.reset();
    }

    public ResetAction(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
