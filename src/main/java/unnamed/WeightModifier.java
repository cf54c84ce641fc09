/*
 * Creates a filling LayoutWeightElement from a positive weight.
 */
package unnamed;

public interface WeightModifier {
    static UiModifier weight(float weight) {
        boolean fill = true;
        // The negated test also catches NaN; infinity is then clamped to MAX_VALUE.
        if (!(weight > 0.0)) {
            Logger2.failArgument("invalid weight; must be greater than zero");
        }

        if (weight > Float.MAX_VALUE) {
            weight = Float.MAX_VALUE;
        }

        return new LayoutWeightElement(weight, fill);
    }
}
