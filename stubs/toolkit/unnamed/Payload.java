// Stand-in for the toolkit's callback payloads.
package unnamed;

/** Stand-in for a value handed to a callback. */
public interface Payload {
}
