/*
 * Contract for objects that report a count of bytes as a long.
 */
package unnamed;

public interface ByteCountProvider {
    long byteCount();
}
