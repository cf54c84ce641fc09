// Stand-in for the toolkit's consumer callbacks.
package unnamed;

/** Stand-in for a callback that takes one value. */
public interface ValueConsumer {
    void consume(Object value);
}
