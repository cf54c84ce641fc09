package unnamed;

public interface WeightModifier {
    static tt1 weight(float weight) {
        boolean fill = true;
        // Written as !(weight > 0) so that NaN fails as well. An infinite weight is clamped to
        // Float.MAX_VALUE.
        if (!(weight > 0.0)) {
            eb1.a("invalid weight; must be greater than zero");
        }

        if (weight > Float.MAX_VALUE) {
            weight = Float.MAX_VALUE;
        }

        return new rh1(weight, fill);
    }
}
