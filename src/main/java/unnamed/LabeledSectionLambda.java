/*
 * Kotlin Function2 that holds every argument of a version-info section in final fields and replays
 * them on each call. invoke treats its first argument as the composer, builds a changed mask with
 * ChangedFlags.update(1) and forwards all stored fields to OnboardingScreens.renderVersionInfo.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledSectionLambda implements Function2 {
    public final float value;
    public final MemoryStats stats;
    public final boolean enabled;
    public final int count;
    public final int total;
    public final String label;
    public final long timestamp;
    public final List items;
    public final UiModifier modifier;

    public LabeledSectionLambda(final float value, final MemoryStats stats, final boolean enabled, final int count, final int total, final String label, final long timestamp, final List items, final UiModifier modifier, final int n) {
        this.value = value;
        this.stats = stats;
        this.enabled = enabled;
        this.count = count;
        this.total = total;
        this.label = label;
        this.timestamp = timestamp;
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposeComposer composer = (ComposeComposer) o;
        int changed = ChangedFlags.update(1);
        // Arguments keep the order in which the constructor stored them, followed by the composer
        // and the mask.
        OnboardingScreens.renderVersionInfo(this.value, this.stats, this.enabled, this.count, this.total, this.label, this.timestamp, this.items, this.modifier, composer, changed);
        // Function2 must return an Object, so the Kotlin Unit singleton stands in for no result.
        return Unit.INSTANCE;
    }
}
