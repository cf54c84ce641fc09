package unnamed;

import com.normebex.emucorep.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Settings cards: the storage locations with the free space, and the reset to defaults. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** A card listing the app files path, the cache path and the free space; touching it calls onClick. */
    public static void StorageCard(StorageSettingsUiState storage, Function0 onClick, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1152370262);
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        TextStyle style = ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).bodyMedium;
        Surfaces.clickableSurface(onClick, Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), true, Shapes.rounded(16.0F),
                colors.surfaceContainer, 0L, 0.0F, 0.0F, null, null, (c, ignored) -> {
                    Surfaces.layoutNode(composer, ColumnLayout.policy(new SpacedArrangement(4.0F, true, new CommonLambda(1)), Alignments.START,
                            composer, 0), LayoutModifiers.padding(ModifierCompanion.INSTANCE, 16.0F), () -> {
                                TextKit.text(storage.appFilesPath, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 4094);
                                TextKit.text(storage.cachePath, null, colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                                        composer, 0, 0, 4090);
                                TextKit.text(storage.availableSpace, null, 0L, 0L, FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, style,
                                        composer, 0, 0, 4030);
                            });
                    return Unit.INSTANCE;
                }, composer, 0, 32);
        composer.endGroup(false);
    }

    /** The reset to defaults: a button that calls onRestore with true; it is disabled once the reset is done. */
    public static void RestoreCard(RestoreState restore, Function1 onRestore, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(1904745170);
        String label = ResourceKit.string(R.string.settings_reset_confirm, composer);
        Function3 buttonLabel = (scope, c, ignored) -> {
            TextKit.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposeComposer) c, 0, 0, 131068);
            return Unit.INSTANCE;
        };
        ControlWidgets.outlinedButton(() -> onRestore.invoke(Boolean.TRUE), null, !restore.completed, null, null, null, null, buttonLabel,
                composer, 0, 250);
        composer.endGroup(false);
    }
}
