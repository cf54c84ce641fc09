// Stand-in for the UI toolkit's slot value that ignores its removal.
package unnamed;

/** Stand-in for a remembered slot value whose removal needs no callback. */
public interface SkippedEntry {
}
