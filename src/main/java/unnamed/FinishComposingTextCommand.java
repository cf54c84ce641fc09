/*
 * Edit command that ends any active composition by resetting both composition bounds to -1; every
 * instance counts as equal.
 */
package unnamed;

public  final class FinishComposingTextCommand implements TextEditCommand {
    @Override
    public void apply(TextEditBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FinishComposingTextCommand;
    }

    @Override
    public int hashCode() {
        // The hash comes from the class object, so it stays consistent with equals treating all
        // instances alike.
        return Reflection.kotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
