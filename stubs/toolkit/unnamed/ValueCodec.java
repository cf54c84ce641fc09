// Stand-in for the toolkit's state value codecs.
package unnamed;

/** Stand-in for an encoder of state values. */
public interface ValueCodec {
    Object encode(Object value);
}
