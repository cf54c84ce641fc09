// Stand-in for the UI toolkit's prepared selection state of a text field.
package unnamed;

/**
 * Stand-in for what a text field keeps between key presses that move the cursor up and down: the
 * horizontal position those moves keep to, null when the next move starts afresh.
 */
public final class SelectionState {
    public Float cached;
}
