// Stand-in for the UI toolkit's text classifier holder: the classifier it keeps and the lock that
// guards creating it.
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Keeps one TextClassifier for context; lock is held while it is checked or created.
 */
public final class TextClassifierSession {
    public final Context context;
    public final Mutex lock = MutexKt.Mutex(false);
    public TextClassifier classifier;

    public TextClassifierSession(final Context context) {
        this.context = context;
    }
}
