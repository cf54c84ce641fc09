// Stand-in for the UI toolkit's interface of modifier nodes that read modifier locals.
package unnamed;

/** Stand-in for a modifier node that provides or reads modifier locals by their keys. */
public interface Keyed {
}
