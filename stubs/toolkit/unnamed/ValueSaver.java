// Stand-in for the UI toolkit's saver interface.
package unnamed;

/**
 * Stand-in for how a remembered value is turned into a value the instance state can hold, and
 * turned back when it is restored.
 */
public interface ValueSaver {
    Object save(SaveScope scope, Object value);

    Object restore(Object value);
}
