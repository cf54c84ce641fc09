// Stand-in for the UI toolkit's focus event modifier node.
package unnamed;

/** Stand-in for a node told when the focus target of its layout node gains or loses focus. */
public interface FocusEventModifierNode {
    void onFocusChanged(boolean focused);
}
