// Stand-in for the UI toolkit's link annotation.
package unnamed;

/** Stand-in for an annotation that marks a range of text as a link. */
public abstract class LinkAnnotationBase {
}
