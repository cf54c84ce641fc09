// Stand-in for the UI toolkit's platform text input session.
package unnamed;

/**
 * Stand-in for what the input method edits through the host view while a text field has focus:
 * text committed or being composed at the cursor, and text deleted before it.
 */
public interface TextInputTarget {
    void commitText(CharSequence text);

    void setComposingText(CharSequence text);

    void finishComposingText();

    void deleteBefore(int count);

    boolean isSingleLine();
}
