/*
 * Builds a fixed map of nine token keys to Float defaults: the six unit tokens map to 1.0, the
 * fine-step token maps to 0.01 and both fraction tokens map to 0.4. The same boxed Float instances
 * are shared across the entries that hold equal values.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultTokenValues {
    public static final Map defaults;

    static {
        Float one = 1.0F;
        Float fineStep = 0.01F;
        Float fraction = 0.4F;
        KeyValue[] entries = {
                new KeyValue(TokenKeys.firstUnitToken, one),
                new KeyValue(TokenKeys.secondUnitToken, one),
                new KeyValue(TokenKeys.thirdUnitToken, one),
                new KeyValue(TokenKeys.fineStepToken, fineStep),
                new KeyValue(TokenKeys.fourthUnitToken, one),
                new KeyValue(TokenKeys.fifthUnitToken, one),
                new KeyValue(TokenKeys.sixthUnitToken, one),
                new KeyValue(TokenKeys.firstFractionToken, fraction),
                new KeyValue(TokenKeys.secondFractionToken, fraction)
        };
        defaults = MapHelpers.mapOf(entries);
    }
}
