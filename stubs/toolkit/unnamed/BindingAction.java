// Stand-in for the UI toolkit's text field key command runner (a merged lambda; kind 18 is the one
// the key input uses).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for running one TextKeyCommand on a KeyContext: cursor moves, selections, deletes and
 * inserted line breaks and tabs change the context's text and selection. Commands it does not run
 * (word and paragraph moves, up and down, pages, the clipboard, undo and redo) clear handled, so the
 * key event goes on unconsumed.
 */
public final class BindingAction implements Function1 {
    public final TextKeyCommand command;
    public final KeyHandler handler;
    public final BooleanHolder handled;
    public final int kind;

    public BindingAction(TextKeyCommand command, KeyHandler handler, BooleanHolder handled, int kind) {
        this.command = command;
        this.handler = handler;
        this.handled = handled;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        KeyContext context = (KeyContext) receiver;
        String text = context.text.text;
        int start = SelectionRange.start(context.selection);
        int end = SelectionRange.end(context.selection);
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        switch (this.command) {
            case LEFT_CHAR:
                context.setCursor(start == end ? end - 1 : min);
                break;
            case RIGHT_CHAR:
                context.setCursor(start == end ? end + 1 : max);
                break;
            case HOME:
                context.setCursor(0);
                break;
            case END:
                context.setCursor(text.length());
                break;
            case LINE_START:
            case LINE_LEFT:
                context.setCursor(lineStart(text, end));
                break;
            case LINE_END:
            case LINE_RIGHT:
                context.setCursor(lineEnd(text, end));
                break;
            case SELECT_LEFT_CHAR:
                context.setSelection(start, end - 1);
                break;
            case SELECT_RIGHT_CHAR:
                context.setSelection(start, end + 1);
                break;
            case SELECT_HOME:
                context.setSelection(start, 0);
                break;
            case SELECT_END:
                context.setSelection(start, text.length());
                break;
            case SELECT_LINE_START:
            case SELECT_LINE_LEFT:
                context.setSelection(start, lineStart(text, end));
                break;
            case SELECT_LINE_END:
            case SELECT_LINE_RIGHT:
                context.setSelection(start, lineEnd(text, end));
                break;
            case SELECT_ALL:
                context.setSelection(0, text.length());
                break;
            case DESELECT:
                context.setCursor(end);
                break;
            case DELETE_PREV_CHAR:
                if (start == end) {
                    context.setSelection(Math.max(0, end - 1), end);
                }
                context.replaceSelection("");
                break;
            case DELETE_NEXT_CHAR:
                if (start == end) {
                    context.setSelection(end, end + 1);
                }
                context.replaceSelection("");
                break;
            case DELETE_FROM_LINE_START:
                context.setSelection(lineStart(text, min), max);
                context.replaceSelection("");
                break;
            case DELETE_TO_LINE_END:
                context.setSelection(min, lineEnd(text, max));
                context.replaceSelection("");
                break;
            case NEW_LINE:
                context.replaceSelection("\n");
                break;
            case TAB:
                context.replaceSelection("\t");
                break;
            default:
                this.handled.value = false;
                break;
        }
        return Unit.INSTANCE;
    }

    /** The offset just after the line break before offset, or 0. */
    private static int lineStart(String text, int offset) {
        return offset <= 0 ? 0 : text.lastIndexOf('\n', offset - 1) + 1;
    }

    /** The offset of the line break at or after offset, or the text's end. */
    private static int lineEnd(String text, int offset) {
        int lineBreak = text.indexOf('\n', offset);
        return lineBreak < 0 ? text.length() : lineBreak;
    }
}
