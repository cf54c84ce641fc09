package unnamed;

/**
 * Maps one float value to another.
 */
public interface TimingCurve {

    /**
     * Transforms the given value.
     *
     * @param input the value to transform
     * @return the transformed value
     */
    float transform(float input);
}
