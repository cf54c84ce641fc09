package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

/**
 * One key of the on-screen keyboard: its label (key), the Android key code it sends, or null for a
 * key that runs onPress instead, and its width relative to a plain key, whose weight is 1.
 */
public final class KeyModel {
    public final String key;
    public final Integer keyCode;
    public final float weight;
    public final Function0 onPress;

    public KeyModel(String key, Integer keyCode, float weight, Function0 onPress) {
        this.key = key;
        this.keyCode = keyCode;
        this.weight = weight;
        this.onPress = onPress;
    }

    /** Bits of defaults mark parameters not given: 4 the weight (then 1), 8 onPress (then none). */
    public KeyModel(String key, Integer keyCode, float weight, int defaults) {
        this(key, keyCode, (defaults & 4) != 0 ? 1.0F : weight, null);
    }

    /** Keys with the same values are equal, so a row built again from the same keys is unchanged. */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyModel)) {
            return false;
        }
        KeyModel model = (KeyModel) other;
        return key.equals(model.key) && Objects.equals(keyCode, model.keyCode) && weight == model.weight
                && Objects.equals(onPress, model.onPress);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(key, keyCode, weight, onPress);
    }
}
