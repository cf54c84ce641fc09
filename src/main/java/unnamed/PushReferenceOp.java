/*
 * A command node that looks up the class info for its first reference operand in the frame's class
 * map. When an entry is found, it saves the frame's current target on the pending list, which is
 * created on first use, and makes the found target current. A missing map or entry leaves the
 * frame unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class PushReferenceOp extends CommandNode {
    public static final PushReferenceOp INSTANCE = new PushReferenceOp(0, 1, 1);

    public PushReferenceOp(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override  // unnamed.CommandNode
    public final void execute(Operands operands, ExecState state, ValueStack stack, Frame frame, Hooks hooks) {
        ClassInfo info = null;
        if (frame.classes != null) {
            info = (ClassInfo) frame.classes.get(operands.getRef(0));
        }

        if (info != null) {
            ArrayList pending = frame.pending;
            if (pending == null) {
                pending = new ArrayList();
                frame.pending = pending;
            }

            pending.add(frame.current);
            frame.current = info.target;
        }
    }
}
