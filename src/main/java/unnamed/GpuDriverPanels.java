package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import com.normebex.emucorep.R;
import com.normebex.emucorep.guest.internal.core.VulkanProbe;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Driver Manager section and its panel. The panel names the detected device, then shows the
 * GPU driver state of ListViewModel: the driver in use, the catalog's error or its loading, the
 * installed drivers, each with its remove button, an import button that installs and applies a
 * driver zip picked with the system document picker, and the catalog's drivers, each with its
 * download-and-apply button. The catalog loads when the panel first shows with an empty, idle
 * catalog.
 */
public final class GpuDriverPanels {
    private static final ComposableBlock DOWNLOAD_APPLY_LABEL = new ComposableBlock(-1526019787, new ContentRenderer(0), false);
    private static final ComposableBlock REMOVE_LABEL = new ComposableBlock(-1526019786, new ContentRenderer(1), false);
    private static final ComposableBlock IMPORT_LABEL = new ComposableBlock(-1526019785, (Function3) (scope, composer, changed) -> {
        TextKit.text(MatrixUtils.stringResource(R.string.settings_gpu_driver_import, (ComposeComposer) composer), null, 0L, 0L, null, 0L, null,
                0L, 0, false, 0, 0, null, (ComposeComposer) composer, 0, 0, LibraryScreen.TEXT_STYLE_ONLY);
        return Unit.INSTANCE;
    }, false);

    private GpuDriverPanels() {
    }

    /**
     * The section: its title and the panel, for the device found once per composition: the first
     * Vulkan device's name (the hardware name without one) from the system-on-chip maker (API 31
     * and up, the device maker below).
     */
    public static final void renderDriverManager(ComposeComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            List devices = VulkanProbe.probe();
            String model = devices.isEmpty() ? Build.HARDWARE : ((VulkanDeviceInfo) devices.get(0)).name;
            remembered = new DriverInfo(Build.VERSION.SDK_INT >= 31 ? Build.SOC_MANUFACTURER : Build.MANUFACTURER, model);
            composer.updateRememberedValue(remembered);
        }
        DriverInfo driverInfo = (DriverInfo) remembered;
        LibraryScreen.renderColumn(composer, () -> {
            LibraryScreen.renderTitle(MatrixUtils.stringResource(R.string.drawer_driver_manager, composer), composer);
            new GpuDriverContent(driverInfo, 1).invoke(composer, 0);
        });
    }

    /** The panel for driverInfo, as GpuDriverContent delegates to it. */
    public static final void renderDriverPanel(DriverInfo driverInfo, ComposeComposer composer, int changed) {
        ListViewModel viewModel = LibraryScreen.viewModel(ListViewModel.class, composer);
        MutableState uiState = (MutableState) ComposeRuntime.collectAsState(viewModel.state, composer);
        GpuDriverUiState state = (GpuDriverUiState) uiState.getValue();
        Effects.launchedEffect1(new SuspendLambdaImpl(viewModel, uiState, null, 15), composer, viewModel);
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        ColumnPolicy policy = ColumnLayout.policy(new SpacedArrangement(8.0F, true, null), Alignments.START, composer, 0);
        Surfaces.layoutNode(composer, policy, Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), () -> {
            new GpuDriverContent(driverInfo).invoke(composer, 0);
            composer.startReplaceGroup(state.customDriverPath == null ? 0 : 1);
            if (state.customDriverPath != null) {
                TextKit.text(state.customDriverPath, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0,
                        LibraryScreen.TEXT_STYLE_ONLY);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(state.gpuDriverCatalogError != null ? 1 : state.gpuDriverCatalogLoading ? 2 : 0);
            if (state.gpuDriverCatalogError != null) {
                TextKit.text(state.gpuDriverCatalogError, null, colors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium,
                        composer, 0, 0, LibraryScreen.TEXT_STYLE_ONLY & ~4);
            } else if (state.gpuDriverCatalogLoading) {
                Progress.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            }
            composer.endGroup(false);
            for (Object installed : state.installedGpuDrivers) {
                TextKit.text(String.valueOf(installed), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyLarge, composer, 0, 0,
                        LibraryScreen.TEXT_STYLE_ONLY);
                ControlWidgets.outlinedButton(() -> {
                    viewModel.removeDriver((String) installed);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, null, REMOVE_LABEL, composer, 0, 2 | 8 | 16 | 32 | 64);
            }
            // The picked document goes to the view model's import (MultiCaseSuspendLambda case 2);
            // a cancelled picker imports nothing.
            ControlWidgets.outlinedButton(() -> {
                String label = context.getString(R.string.settings_gpu_driver_import);
                ((BaseActivity) context).startForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("application/zip").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                        data -> new MultiCaseSuspendLambda(viewModel, context, label, null, 2).invoke(data == null ? null : data.getData()));
                return Unit.INSTANCE;
            }, null, true, null, null, null, null, IMPORT_LABEL, composer, 0, 2 | 8 | 16 | 32 | 64);
            for (Object remote : state.remoteGpuDrivers) {
                MapEntry entry = (MapEntry) remote;
                TextKit.text(entry.key, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyLarge, composer, 0, 0,
                        LibraryScreen.TEXT_STYLE_ONLY);
                // A driver being downloaded has its progress in the map; its button waits for the end.
                boolean idle = !state.gpuDriverDownloads.containsKey(entry.key);
                ControlWidgets.filledButton(new ColorMapUpdater(viewModel, entry, context, entry.key, null), null, idle, null, null, null, null,
                        null, DOWNLOAD_APPLY_LABEL, composer, 0, LibraryScreen.BUTTON_DEFAULTS);
            }
        });
    }
}
