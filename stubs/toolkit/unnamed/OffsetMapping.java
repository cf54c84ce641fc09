// Stand-in for the UI toolkit's text offset mapping.
package unnamed;

/** Stand-in for a text offset mapping between the original text and its visual transformation. */
public interface OffsetMapping {
    int toTransformed(int offset);

    int toOriginal(int offset);
}
