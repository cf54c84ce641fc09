// Stand-in for the UI toolkit's set-composing-region edit command.
package unnamed;

/** Stand-in for the keyboard marking start..end as the composition. */
public final class ComposingRegionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    public ComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(TextEditBuffer buffer) {
        buffer.compositionStart = Math.min(start, end);
        buffer.compositionEnd = Math.max(start, end);
    }

    @Override
    public final String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
