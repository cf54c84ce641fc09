/*
 * Element that creates and updates MutableStateRecord nodes. It gives each node the stored action
 * and resets its packed offset to a fixed sentinel. Equality depends only on the action, compared
 * by reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class MutableStateSaver extends NodeElement {
    public final Function1 action;

    public MutableStateSaver(Function1 action) {
        this.action = action;
    }

    @Override
    public final ElementNode create() {
        MutableStateRecord record = new MutableStateRecord();
        record.action = this.action;
        // Integer.MIN_VALUE in both 32-bit halves
        record.packedOffset = -9223372034707292160L;
        return record;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableStateSaver)) {
            return false;
        }
        MutableStateSaver mutableStateSaver = (MutableStateSaver) obj;
        // Actions are compared by reference, so two distinct lambdas with the same behaviour make
        // the elements unequal.
        if (this.action != mutableStateSaver.action) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(ElementNode node) {
        MutableStateRecord record = (MutableStateRecord) node;
        record.action = this.action;
        // update resets the offset exactly as create does, so a reused node starts from the same
        // state as a new one.
        record.packedOffset = -9223372034707292160L;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }
}
