package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import com.normebex.emucorep.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Card bodies of four captured values, selected by kind: 6 is an onboarding component row (name,
 * version and size, and its presentation with the download progress), 1 a catalog card with a
 * label, a value and an optional text action.
 */
public final class QuadLambda implements Function2 {
    /** Text defaults: font size, line height, overflow, soft wrap and max lines left to the style. */
    private static final int TEXT_DEFAULTS = 16 | 2048 | 4096 | 8192 | 16384;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public QuadLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        if (kind == 6) {
            renderComponent((Float) first, (RuntimeComponent) second, (Context) third, (ComponentPresentation) fourth, composer);
        } else {
            renderLabeled((String) first, (String) second, (String) third, (Function0) fourth, composer);
        }
        return Unit.INSTANCE;
    }

    private static void renderComponent(Float progress, RuntimeComponent info, Context context, ComponentPresentation presentation,
            ComposeComposer composer) {
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        String details = ResourceKit.formatString(R.string.runtime_download_task_version, new Object[]{info.version}, composer) + " • "
                + Formatter.formatShortFileSize(context, info.sizeBytes);
        int statusRes;
        switch (presentation.ordinal()) {
            case 1:
                statusRes = R.string.runtime_download_status_queued;
                break;
            case 2:
                statusRes = R.string.runtime_download_status_downloading;
                break;
            case 3:
                statusRes = R.string.runtime_download_status_verifying;
                break;
            case 4:
                statusRes = R.string.runtime_download_status_installing;
                break;
            case 5:
                statusRes = R.string.runtime_download_status_completed;
                break;
            default:
                statusRes = R.string.runtime_download_install;
                break;
        }
        String status = ResourceKit.string(statusRes, composer);
        if (progress != null) {
            status = status + " " + Math.round(progress * 100.0F) + "%";
        }
        String shownStatus = status;
        Surfaces.layoutNode(composer, RowLayout.policy(new SpacedArrangement(12.0F, true, new CommonLambda(1)), Alignments.CENTER_VERTICALLY,
                composer, 54), LayoutModifiers.paddingSymmetric(Sizing.fillMaxWidth(base, 1.0F), 16.0F, 12.0F), () -> {
            Surfaces.layoutNode(composer, ColumnLayout.policy(UiKit.TOP, Alignments.START, composer, 0), new LayoutWeightElement(1.0F, true),
                    () -> {
                        TextKit.text(ResourceKit.string(RuntimeDownloadsKt.getComponentNameRes(info.type), composer), null, 0L, 0L,
                                FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, typography.titleSmall, composer, 0, 0, TEXT_DEFAULTS | 4);
                        TextKit.text(details, null, colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall,
                                composer, 0, 0, TEXT_DEFAULTS | 64);
                    });
            long statusColor = presentation == ComponentPresentation.Installed ? colors.primary : colors.onSurfaceVariant;
            TextKit.text(shownStatus, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.labelMedium, composer, 0, 0,
                    TEXT_DEFAULTS | 64);
        });
    }

    private static void renderLabeled(String label, String value, String actionLabel, Function0 action, ComposeComposer composer) {
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        Surfaces.layoutNode(composer, ColumnLayout.policy(new SpacedArrangement(6.0F, true, new CommonLambda(1)), Alignments.START,
                composer, 6), LayoutModifiers.padding(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 18.0F), () -> {
            TextKit.text(label, null, 0L, 0L, FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, typography.titleMedium, composer, 0, 0,
                    TEXT_DEFAULTS | 4);
            TextKit.text(value, null, colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0,
                    0, TEXT_DEFAULTS | 64);
            composer.startReplaceGroup(actionLabel != null && action != null ? -1172683006 : -1172683005);
            if (actionLabel != null && action != null) {
                ControlWidgets.textButton(action, null, true, null, null, null, null, null, (Function3) (scope, c, flags) -> {
                    TextKit.text(actionLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposeComposer) c, 0, 0,
                            TEXT_DEFAULTS | 4 | 64 | 131072);
                    return Unit.INSTANCE;
                }, composer, 0, 2 | 4);
            }
            composer.endGroup(false);
        });
    }
}
