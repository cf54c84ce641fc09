/*
 * A float animation spec defined by value, velocity and duration as functions of play time and the
 * start, target and initial velocity. finalValue samples valueAt at durationNanos, and vectorize
 * wraps the spec in a VectorizedFloatSpec.
 */
package unnamed;

public interface Easing2 extends MotionSpec {
    float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);

    default float finalValue(float initialValue, float targetValue, float initialVelocity) {
        return valueAt(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    @Override
    default VectorSpec vectorize(ValueConverter converter) {
        return new VectorizedFloatSpec(this);
    }
}
