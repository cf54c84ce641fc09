/*
 * Each restart reuses the arguments captured when the block was built, since every field is set
 * only in the constructor; only the composer comes from the invoke call, and its second argument
 * is ignored.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderVersionInfo}: composes the session stats panel again with the caller's
 * arguments and its changed flags, marked as forced.
 */
public final class StatsRestart implements Function2 {
    public final float fps;
    public final MemoryStats memory;
    public final boolean expanded;
    public final int width;
    public final int height;
    public final String rendererName;
    public final long frameTime;
    public final List frameHistory;
    public final UiModifier modifier;
    /**
     * The caller's changed flags from the first call, kept so each restart passes them on.
     */
    public final int changed;

    public StatsRestart(float fps, MemoryStats memory, boolean expanded, int width, int height, String rendererName, long frameTime, List frameHistory, UiModifier modifier, int changed) {
        this.fps = fps;
        this.memory = memory;
        this.expanded = expanded;
        this.width = width;
        this.height = height;
        this.rendererName = rendererName;
        this.frameTime = frameTime;
        this.frameHistory = frameHistory;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        // Setting the low bit before ChangedFlags.update is what marks the call as forced; the
        // caller's other flag bits are kept.
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderVersionInfo(fps, memory, expanded, width, height, rendererName, frameTime, frameHistory, modifier, c, f);
        return Unit.INSTANCE;
    }
}
