// Stand-in for the UI toolkit's repeat mode.
package unnamed;

/** Stand-in for how a repeated animation starts each iteration: from the start, or back from the end. */
public enum RepeatMode {
    Restart,
    Reverse
}
