// Stand-in for the UI toolkit's holder of a remembered observer in a slot.
package unnamed;

/** Stand-in for a slot holding a remembered value that wants to hear when it is forgotten. */
public interface ObserverEntry {
    RememberObserver getObserver();
}
