// Stand-in for the UI toolkit's last text classification.
package unnamed;

import android.view.textclassifier.TextClassification;

/** Stand-in for a finished classification: the text and range it was made for, and the result. */
public final class ClassificationResult {
    public final String text;
    public final long range;
    public final TextClassification classification;

    public ClassificationResult(String text, long range, TextClassification classification) {
        this.text = text;
        this.range = range;
        this.classification = classification;
    }
}
