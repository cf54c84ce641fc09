/*
 * A command node that pushes argument 0 from its operands onto the value stack; one shared
 * INSTANCE is provided.
 */
package unnamed;

public final class LoadArg0Op extends CommandNode {
    public static final LoadArg0Op INSTANCE = new LoadArg0Op(1, 0, 2);

    public LoadArg0Op(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override  // unnamed.CommandNode
    public final void execute(Operands operands, ExecState state, ValueStack stack, Frame frame, Hooks hooks) {
        stack.push(operands.getArg(0));
    }
}
