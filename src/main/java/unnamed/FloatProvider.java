package unnamed;

public interface FloatProvider {
    /**
     * Takes a continuation, so an implementation may finish asynchronously.
     */
    Object produce(ScrollingScope scope, float f, SuspendContinuation continuation);
}
