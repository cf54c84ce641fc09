// Stand-in for the UI toolkit's delete-all edit command.
package unnamed;

/** Stand-in for clearing a text field's whole text, which ends any composition. */
public final class DeleteAllCommand implements TextEditCommand {
    @Override
    public final void apply(TextEditBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }
}
