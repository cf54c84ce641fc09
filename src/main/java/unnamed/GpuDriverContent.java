/*
 * Composable content for a DriverInfo, chosen by variant. Variant 0 draws a column with 16 padding
 * and 6-unit spacing, holding a detected-device line formatted from vendor and model plus a hint
 * line. Any other variant delegates to GpuDriverPanels.renderDriverPanel. The one-argument
 * constructor selects variant 0, and the two-argument constructor selects variant 1.
 */
package unnamed;

import com.normebex.emucorep.R;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class GpuDriverContent implements Function2 {
    public final int variant;
    public final DriverInfo driverInfo;

    /**
     * tag is never stored; only the choice of this constructor matters.
     */
    public GpuDriverContent(DriverInfo driverInfo, int tag) {
        this.variant = 1;
        this.driverInfo = driverInfo;
    }

    public GpuDriverContent(DriverInfo driverInfo) {
        this.variant = 0;
        this.driverInfo = driverInfo;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        DriverInfo driverInfo = this.driverInfo;
        switch (i) {
            case 0:
                ComposeComposer composeComposer2 = (ComposeComposer) o;
                int changedFlags = (Integer) o1;
                // The low two bits of the changed flags are compared with 2 and bit 0 is passed
                // along. shouldExecute decides from these whether this composition must emit or
                // can skip.
                if (composeComposer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    UiModifier modifierPadding = LayoutModifiers.padding(ModifierCompanion.INSTANCE, 16.0F);
                    ColumnPolicy measurePolicyRememberStyle = StyleCache.rememberStyle(new SpacedArrangement(6.0F, true, new CommonLambda(1)), Alignments.start, composeComposer2, 6);
                    int keyHash = Long.hashCode(composeComposer2.compoundKeyHash);
                    CompositionLocalMap localMap = composeComposer2.currentCompositionLocalScope();
                    UiModifier modifierComposedModifier = ComposeUi.materializeModifier(composeComposer2, modifierPadding);
                    Function0 nodeFactory = ComposeNodes.CONSTRUCTOR;
                    composeComposer2.startNode();
                    if (composeComposer2.inserting) {
                        composeComposer2.createNode(nodeFactory);
                    } else {
                        composeComposer2.useNode();
                    }
                    Updater.set(ComposeNodes.SET_MEASURE_POLICY, composeComposer2, measurePolicyRememberStyle);
                    Updater.set(ComposeNodes.SET_DENSITY, composeComposer2, localMap);
                    Integer integer = keyHash;
                    Updater.set(ComposeNodes.SET_KEY, composeComposer2, integer);
                    Updater.init(composeComposer2, ComposeNodes.SET_BLOCK);
                    Updater.set(ComposeNodes.SET_MODIFIER, composeComposer2, modifierComposedModifier);
                    // The format string from resources is filled with vendor first and model
                    // second. copyOf only builds the two-element varargs array that String.format
                    // needs.
                    String sStringResource = String.format(MatrixUtils.stringResource(R.string.settings_gpu_driver_detected_device, composeComposer2),
                            Arrays.copyOf(new Object[]{driverInfo.vendor, driverInfo.model}, 2));
                    CompositionLocalKey typographyKey = LocalTypography.KEY;
                    // This style is bodyLarge with Colors.TEXT substituted in one field. The
                    // visible text colour still comes from onSurfaceVariant, which is passed
                    // separately below.
                    TextStyle detectedStyle = TextStyle.copy(((AppTypography) composeComposer2.consume(typographyKey)).bodyLarge, 0L, 0L, Colors.TEXT, null, 0L, 0L, null, 16777211);
                    CompositionLocalKey colorSchemeKey = LocalColorScheme.KEY;
                    TextComposables.text(sStringResource, null, ((AppColors) composeComposer2.consume(colorSchemeKey)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, detectedStyle, composeComposer2, 0, 0, 131066);
                    String hint = MatrixUtils.stringResource(R.string.settings_gpu_driver_device_hint, composeComposer2);
                    TextStyle labelLarge = ((AppTypography) composeComposer2.consume(typographyKey)).labelLarge;
                    // The hint uses onSurfaceVariant at 80% alpha with labelLarge, so it reads
                    // weaker than the detected-device line above it.
                    TextComposables.text(hint, null, ColorUtils.withAlpha(0.8F, ((AppColors) composeComposer2.consume(colorSchemeKey)).onSurfaceVariant), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelLarge, composeComposer2, 0, 0, 131066);
                    // Closes the column node started above; it must pair with that startNode.
                    composeComposer2.endGroup(true);
                } else {
                    composeComposer2.skipToGroupEnd();
                }
                break;
            default:
                ComposeComposer composer = (ComposeComposer) o;
                // Both invoke arguments are cast or ignored here. The caller's flags are not read,
                // and ChangedFlags.update(1) is passed instead.
                GpuDriverPanels.renderDriverPanel(driverInfo, composer, ChangedFlags.update(1));
                break;
        }
        return unit;
    }
}
