// Stand-in for the UI toolkit's text classification host of a text field.
package unnamed;

/** Stand-in for what a text field consults to classify its selection (TextClassifierHost where supported). */
public interface ClassifierHost {
}
