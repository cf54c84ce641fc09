// Stand-in for the UI toolkit's focus scope handed to focusable content.
package unnamed;

/** Stand-in for the receiver focusable content is composed with; content reads nothing from it here. */
public interface FocusToggleTarget {
}
