// Stand-in for the UI toolkit's keyboard options.
package unnamed;

/** Stand-in for the options a text field asks of the keyboard (kind of keys, action key). */
public final class ImeOptions {
}
