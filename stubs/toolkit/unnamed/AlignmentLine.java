// Stand-in for the UI toolkit's alignment line.
package unnamed;

/** Stand-in for an alignment line: a line, such as a text baseline, that a parent can align children by. */
public abstract class AlignmentLine {
}
