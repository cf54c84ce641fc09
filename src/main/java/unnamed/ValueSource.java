/*
 * Single-method contract for anything that supplies a value on demand.
 */
package unnamed;

public interface ValueSource {
    Object getValue();
}
