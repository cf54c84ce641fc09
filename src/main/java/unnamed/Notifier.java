package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Listeners to call when something they watch changes; notifyListeners calls each, in the order
 * they were added.
 */
public final class Notifier {
    public final CopyOnWriteArrayList<Function0> listeners = new CopyOnWriteArrayList<>();

    public static final void notifyListeners(Notifier notifier) {
        for (Function0 listener : notifier.listeners) {
            listener.invoke();
        }
    }
}
