// Stand-in for the UI toolkit's set-selection edit command.
package unnamed;

/** Stand-in for the keyboard selecting start..end. */
public final class SelectionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    public SelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(TextEditBuffer buffer) {
    }

    @Override
    public final String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}
