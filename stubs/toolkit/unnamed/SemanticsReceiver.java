// Stand-in for the toolkit's semantics property receiver.
package unnamed;

/** Stand-in for the receiver semantics properties are set on. */
public interface SemanticsReceiver {
    void set(SemanticsKey key, Object value);
}
