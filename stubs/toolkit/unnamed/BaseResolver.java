// Stand-in for the UI toolkit's saveable state registry.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the registry that keeps remembered values across a recreation: values restored
 * from the last save are taken by key, and registered providers give the values of the next save.
 */
public interface BaseResolver {
    /** Registers valueProvider under key for the next save; the entry undoes it. */
    Resolution resolve(String key, Function0 valueProvider);

    /** Whether value can go into a save. */
    boolean contains(Object value);

    /** Takes the values of every registered provider, by key: the save. */
    Map keys();

    /** Takes the value restored for key, or null. */
    Object get(String key);
}
