/*
 * Single method taking a ScrollConsumer, a float and a continuation, returning Object.
 */
package unnamed;

public interface FloatProvider {
    Object produce(ScrollConsumer scope, float f, SuspendContinuation continuation);
}
