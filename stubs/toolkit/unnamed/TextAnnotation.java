// Stand-in for the UI toolkit's annotated-string annotation.
package unnamed;

/** Stand-in for an annotation a range of annotated text carries (a URL, a verbatim reading...). */
public interface TextAnnotation {
}
