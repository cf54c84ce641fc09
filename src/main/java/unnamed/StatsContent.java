/*
 * Builds one summary line at all times and three more lines when expanded, all drawn through line
 * with the theme's labelMedium style. The layout changes with expanded in two ways: its padding,
 * and whether the detail group is emitted. Every value shown is taken from the fields as given;
 * nothing is measured here.
 */
package unnamed;

import com.normebex.emucorep.R;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of the session stats panel: the frame rate, the CPU use and the memory in use; when expanded also the
 * display size, the renderer, the last frame time with the recent frame times, and the app's version
 * name and code. White text on the panel's dark background.
 */
public final class StatsContent implements Function2 {
    public final boolean expanded;
    public final float fps;
    public final MemoryStats memory;
    public final float usedMegabytes;
    public final int width;
    public final int height;
    public final String versionName;
    public final String versionCode;
    public final String rendererName;
    public final long frameTime;
    public final List frameHistory;

    public StatsContent(boolean expanded, float fps, MemoryStats memory, float usedMegabytes, int width, int height, String versionName,
            String versionCode, String rendererName, long frameTime, List frameHistory) {
        this.expanded = expanded;
        this.fps = fps;
        this.memory = memory;
        this.usedMegabytes = usedMegabytes;
        this.width = width;
        this.height = height;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.rendererName = rendererName;
        this.frameTime = frameTime;
        this.frameHistory = frameHistory;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        // The style is read from the composer's typography local, so the panel follows the current
        // theme's labelMedium.
        TextStyle style = ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).labelMedium;
        // Math.round turns the float fps into an int for the resource, so 59.6 gives 60.
        // Locale.ROOT keeps the number format fixed, and %.0f rounds, so CPU 12.4 and 512.7 MB
        // give " • CPU 12% • 513 MB".
        String summary = ResourceKit.formatString(R.string.game_session_fps_value, new Object[]{Math.round(fps)}, composer)
                + String.format(Locale.ROOT, " • CPU %.0f%% • %.0f MB", memory.cpuUsage, usedMegabytes);
        // Lines are spaced 2 dp apart. Padding is 14 by 10 dp when expanded and 10 by 6 dp when
        // collapsed.
        Surfaces.layoutNode(composer, ColumnLayout.policy(new SpacedArrangement(2.0F, true, new CommonLambda(1)), Alignments.START, composer,
                6), expanded ? LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 14.0F, 10.0F)
                : LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 10.0F, 6.0F), () -> {
            line(summary, ColorValue.WHITE, style, composer);
            // Distinct group keys for the two states keep the expanded lines in their own replace
            // group. endGroup closes it on both paths.
            composer.startReplaceGroup(expanded ? 1918234651 : 1918234652);
            if (expanded) {
                long dim = ColorValue.withAlpha(0.72F, ColorValue.WHITE);
                // rendererName must not be null. An empty name is left out, giving "1920 × 1080";
                // otherwise the line becomes "1920 × 1080 • name".
                line(width + " × " + height + (rendererName.isEmpty() ? "" : " • " + rendererName), dim, style, composer);
                // The last frame time comes first, then each history entry by its string form,
                // space separated; 16 with [17, 15] gives "16 ms 17 15".
                StringBuilder frames = new StringBuilder(frameTime + " ms");
                for (Object time : frameHistory) {
                    frames.append(' ').append(time);
                }
                line(frames.toString(), dim, style, composer);
                line(versionName + " (" + versionCode + ")", dim, style, composer);
            }
            composer.endGroup(false);
        });
        return Unit.INSTANCE;
    }

    /**
     * Draws one line in the given color and the shared style; the summary and each expanded line
     * go through here.
     */
    private static void line(String text, long color, TextStyle style, ComposeComposer composer) {
        TextKit.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 16 | 64 | 2048 | 4096 | 8192);
    }
}
