// Stand-in for the UI toolkit's basic text field modifier element.
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import java.util.Collections;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the element of a basic text field: shows value in style with a cursor at its end
 * while focused; a tap focuses it and shows the input method; typed keys and the input method's
 * edits give onValueChange the new text.
 */
public final class TextFieldElement extends ModifierNodeElement2 {
    public final String value;
    public final Function1 onValueChange;
    public final TextStyle style;
    public final boolean singleLine;

    public TextFieldElement(String value, Function1 onValueChange, TextStyle style, boolean singleLine) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.style = style;
        this.singleLine = singleLine;
    }

    @Override
    public ModifierNode create() {
        TextFieldNode node = new TextFieldNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        TextFieldNode field = (TextFieldNode) node;
        field.element = this;
        field.text = value;
        field.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldElement && ((TextFieldElement) other).value.equals(value)
                && ((TextFieldElement) other).onValueChange == onValueChange && ((TextFieldElement) other).style.equals(style)
                && ((TextFieldElement) other).singleLine == singleLine;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, style, singleLine);
    }

    /** The node of a basic text field. */
    public static final class TextFieldNode extends FocusTargetNode implements MeasureStrategy, DrawModifierNode,
            PointerInputModifierNode, KeyInputModifierNode, TextInputTarget {
        TextFieldElement element;
        /** The text as last edited here, ahead of the value until the caller's state catches up. */
        public String text = "";
        private int composingStart = -1;
        private StaticLayout layout;
        private long pressedPointer = -1L;

        private void edit(String newText) {
            text = newText;
            element.onValueChange.invoke(newText);
        }

        @Override
        public void commitText(CharSequence committed) {
            String base = composingStart >= 0 ? text.substring(0, composingStart) : text;
            composingStart = -1;
            edit(base + committed);
        }

        @Override
        public void setComposingText(CharSequence composing) {
            int start = composingStart >= 0 ? composingStart : text.length();
            composingStart = start;
            edit(text.substring(0, start) + composing);
        }

        @Override
        public void finishComposingText() {
            composingStart = -1;
        }

        @Override
        public void deleteBefore(int count) {
            composingStart = -1;
            // Removes count characters from the end of the text rather than before a cursor.
            edit(text.substring(0, Math.max(0, text.length() - count)));
        }

        @Override
        public boolean isSingleLine() {
            return element.singleLine;
        }

        @Override
        public boolean onKeyEvent(KeyEvent event) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                deleteBefore(1);
                return true;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && element.singleLine) {
                return false;
            }
            int character = event.getUnicodeChar();
            if (character == 0) {
                return false;
            }
            commitText(String.valueOf((char) character));
            return true;
        }

        @Override
        public void onPointerEvent(PointerEvent event, PointerEventPass pass, long size) {
            PointerInputChange change = event.changes.get(0);
            if (pass != PointerEventPass.Main) {
                return;
            }
            if (change.changedToDown()) {
                pressedPointer = change.id;
            } else if (pressedPointer == change.id && change.changedToUp()) {
                pressedPointer = -1L;
                change.consume();
                if (requestFocus()) {
                    ComposeHostView host = layoutNode.owner;
                    InputMethodManager input = (InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    host.requestFocus();
                    input.restartInput(host);
                    input.showSoftInput(host, 0);
                }
            } else if (change.isConsumed()) {
                pressedPointer = -1L;
            }
        }

        @Override
        public void onCancelPointerInput() {
            pressedPointer = -1L;
        }

        @Override
        public MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints) {
            TextPaint paint = TextElement.paint(element.style, scope);
            String shown = text.isEmpty() ? " " : text;
            int desired = (int) Math.ceil(Layout.getDesiredWidth(shown, paint)) + 2;
            int width = DurationValue.hasFixedWidth(constraints) ? DurationValue.maxWidth(constraints)
                    : DurationValue.constrainWidth(constraints, desired);
            // A single-line field wraps and then keeps only its first line, so text past the width
            // is hidden; the toolkit's field scrolls it into view instead.
            layout = StaticLayout.Builder.obtain(shown, 0, shown.length(), paint, Math.max(1, width))
                    .setMaxLines(element.singleLine ? 1 : Integer.MAX_VALUE).setIncludePad(false).build();
            int height = layout.getLineBottom(layout.getLineCount() - 1);
            BoundsSpec placeable = measurable.toSize(DurationValue.fixed(width, DurationValue.constrainHeight(constraints, height)));
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                NodeDrawer.place((NodeDrawer) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawScope scope) {
            if (layout != null && !text.isEmpty()) {
                layout.draw(scope.canvas);
            }
            if (isFocused() && layout != null) {
                // The cursor is a steady bar after the last character, without the blinking of the
                // toolkit's cursor.
                float x = text.isEmpty() ? 0.0F : layout.getLineRight(layout.getLineCount() - 1);
                Paint cursor = new Paint();
                cursor.setColor(ColorValue.toArgb(ColorValue.isSpecified(element.style.color) ? element.style.color : ColorValue.BLACK));
                scope.canvas.drawRect(x, layout.getLineTop(layout.getLineCount() - 1), x + scope.toPx(2.0F),
                        layout.getLineBottom(layout.getLineCount() - 1), cursor);
            }
            scope.drawContent();
        }
    }
}
