/*
 * A ViewState with no anchor that only records whether it is active; its text reads "Empty{" plus
 * "Active" or "New", closed by '}'.
 */
package unnamed;

public final class EmptyState implements ViewState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final Anchor getAnchor() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append("Empty").append('{');
        String str = "New";
        if (this.active) {
            str = "Active";
        }
        return FormatUtils.appendField(sb, str, '}');
    }
}
