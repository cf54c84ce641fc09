// Stand-in for the UI toolkit's float animation spec.
package unnamed;

/** Stand-in for a float animation spec: the value and velocity at a play time. */
public interface ZeroFloatSource {
    float getZeroFloatForLong(float value, long playTimeNanos);

    float getZeroFloatPair(float initialValue, float targetValue);

    float getZeroFloat();

    float getZeroFloatValue();
}
