/*
 * Renders one of a fixed set of small composable pieces, or formats an option value as a display
 * string, depending on the kind fixed at construction. invoke receives the three arguments that
 * Function3 passes: a layout scope or option value, the ComposeComposer, and a boxed Integer
 * change mask. Kinds 0 to 22 either emit icons, text, a progress box or a surface into the
 * composer, or skip, and they return Unit.INSTANCE. Kinds 23 onward read an option value and
 * return its label string from inside a replace group. Across calls, the only shared state is the
 * kind and the two icons cached in static CachedIcons fields.
 */
package unnamed;

import com.normebex.emucorep.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Composable content blocks and value labels, selected by {@code kind}.
 */
public final class ContentRenderer implements Function3 {
    /**
     * Fixed at construction and read on every call: values 0 to 28 select their own case in d, and
     * any other value, negative ones included, takes the final GraphicsDriver branch.
     */
    public final int kind;

    /**
     * Stores the kind without a range check, so an out-of-range value shows up only on invoke,
     * where it falls to the default branch.
     */
    public ContentRenderer(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts arg0 and arg1 to the types it expects and unboxes arg2 as an Integer. A
     * caller that passes the wrong pairing for a kind therefore gets a ClassCastException before
     * anything is emitted. Content branches return Unit.INSTANCE. Label branches return a String,
     * or null when an ordinal has no mapped label.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Starts as null because kind 26 depends on it. It stays null when FpsLimit.value is null,
        // and that null is what selects the off label later. The ordinal-based label kinds
        // overwrite it before returning.
        Object object = null;
        switch (this.kind) {
            case 0: {
                RowScope weightModifier = (RowScope) arg0;
                // arg1 must be the ComposeComposer in every kind, because all emission, grouping
                // and string lookups in a branch go through it.
                ComposeComposer composeComposer = (ComposeComposer) arg1;
                // arg2 must be a boxed Integer; a null arg2 throws NullPointerException when it is
                // unboxed.
                int intValue = ((Integer) arg2).intValue();
                // Calling getClass on the scope acts as a null check: a null arg0 throws
                // NullPointerException here. The scope is not otherwise used in this branch.
                weightModifier.getClass();
                // The second argument is false only when the 16 bit of the mask is set and the 1
                // bit is clear. For example, a mask of 16 gives 16 & 17 = 16 and so false, while
                // 17 and 0 give 17 and 0 and so true. The low bit is passed on its own. When
                // shouldExecute returns false, the branch calls skipToGroupEnd instead of emitting
                // the icon and text.
                if (!composeComposer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composeComposer.skipToGroupEnd();
                } else {
                    // The icon is sized to 18.0f on a fresh modifier and the label below is padded
                    // by 6.0f. This is tighter than the default-size icon and 8.0f label padding
                    // that most other icon-and-label kinds use.
                    IconKit.icon(Icons.download(), null, Sizing.size(ModifierCompanion.INSTANCE, 18.0f), 0L, composeComposer, 432, 8);
                    TextKit.text(MatrixUtils.stringResource(R.string.settings_gpu_driver_download_apply, composeComposer), LayoutModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 6.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope weightModifier2 = (RowScope) arg0;
                ComposeComposer composeComposer2 = (ComposeComposer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                weightModifier2.getClass();
                if (!composeComposer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composeComposer2.skipToGroupEnd();
                } else {
                    // Kind 1 matches kind 0's layout exactly, with the same 18.0f icon size and
                    // 6.0f label padding, but shows the delete icon and the short remove label.
                    IconKit.icon(Icons.delete(), null, Sizing.size(ModifierCompanion.INSTANCE, 18.0f), 0L, composeComposer2, 432, 8);
                    TextKit.text(MatrixUtils.stringResource(R.string.settings_gpu_driver_remove_short, composeComposer2), LayoutModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 6.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer2, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope weightModifier3 = (RowScope) arg0;
                ComposeComposer composeComposer3 = (ComposeComposer) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                weightModifier3.getClass();
                if (!composeComposer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composeComposer3.skipToGroupEnd();
                } else {
                    // The icon gets a null modifier, so it is drawn at its default size, and the
                    // label is padded by 8.0f. Kinds 5, 7 to 10, 14 and 15 repeat this same
                    // pattern.
                    IconKit.icon(Icons.add(), null, null, 0L, composeComposer3, 48, 12);
                    TextKit.text(MatrixUtils.stringResource(R.string.library_add_game, composeComposer3), LayoutModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer3, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Expects a ColumnScope, not a RowScope; passing a RowScope here fails the cast.
                ColumnScope layoutSpec = (ColumnScope) arg0;
                ComposeComposer composeComposer4 = (ComposeComposer) arg1;
                int intValue4 = ((Integer) arg2).intValue();
                layoutSpec.getClass();
                if (!composeComposer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composeComposer4.skipToGroupEnd();
                } else {
                    // A full-width box padded by 24.0f, whose single child is placed through a
                    // measure policy built from Alignments.CENTER.
                    UiModifier boxModifier = LayoutModifiers.padding(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 24.0f);
                    MeasurePolicy measurePolicy = BoxLayout.policy(Alignments.CENTER, false);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high
                    // and low halves. For example, a key of 0x1_0000_0002 becomes 1 ^ 2 = 3. The
                    // result is written onto the node below through SET_HASH.
                    int hashCode = Long.hashCode(composeComposer4.compoundKeyHash);
                    // The locals map and the materialized modifier are both read before the node
                    // is started, so they reflect the composer's state at this position in the
                    // tree.
                    CompositionLocalMap localMap = composeComposer4.currentCompositionLocalScope();
                    UiModifier materialized = ModifierMaterializer.materialize(composeComposer4, boxModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    Function0 constructor = UiNodeSetters.CONSTRUCTOR;
                    // The node start, the five setters and endGroup(true) must stay in this order.
                    // The setters apply to the node started here, and the progress indicator
                    // emitted before endGroup is the content placed inside it.
                    composeComposer4.startReusableNode();
                    // While the composer is inserting, a new node is built from the CONSTRUCTOR
                    // factory. Otherwise the existing node at this position is taken with useNode,
                    // and the setters that follow update it.
                    if (composeComposer4.inserting) {
                        composeComposer4.createNode(constructor);
                    } else {
                        composeComposer4.useNode();
                    }
                    Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composeComposer4, measurePolicy);
                    Updater.set(UiNodeSetters.SET_LOCALS, composeComposer4, localMap);
                    Updater.set(UiNodeSetters.SET_HASH, composeComposer4, Integer.valueOf(hashCode));
                    // SET_REUSE goes through Updater.init, unlike the other four setters, which
                    // use Updater.set with a value.
                    Updater.init(composeComposer4, UiNodeSetters.SET_REUSE);
                    Updater.set(UiNodeSetters.SET_MODIFIER, composeComposer4, materialized);
                    // A circular progress indicator with every optional argument left at its
                    // default, drawn as the box's only content.
                    Progress.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composeComposer4, 0, 63);
                    // Closes the group opened by startReusableNode with true. The label kinds
                    // instead pass false when closing their replace groups.
                    composeComposer4.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ColumnScope layoutSpec2 = (ColumnScope) arg0;
                ComposeComposer composeComposer5 = (ComposeComposer) arg1;
                int intValue5 = ((Integer) arg2).intValue();
                layoutSpec2.getClass();
                if (!composeComposer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composeComposer5.skipToGroupEnd();
                } else {
                    // The title and description strings are resolved through the composer and
                    // handed to renderLabeledButton; the two null arguments leave its remaining
                    // parameters unset.
                    OnboardingScreens.renderLabeledButton(MatrixUtils.stringResource(R.string.library_empty_title, composeComposer5), MatrixUtils.stringResource(R.string.library_empty_description, composeComposer5), null, null, composeComposer5, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope weightModifier4 = (RowScope) arg0;
                ComposeComposer composeComposer6 = (ComposeComposer) arg1;
                int intValue6 = ((Integer) arg2).intValue();
                weightModifier4.getClass();
                if (!composeComposer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composeComposer6.skipToGroupEnd();
                } else {
                    // The same download icon as kind 0, but at its default size and with 8.0f
                    // label padding instead of the 18.0f and 6.0f pair.
                    IconKit.icon(Icons.download(), null, null, 0L, composeComposer6, 48, 12);
                    TextKit.text(MatrixUtils.stringResource(R.string.runtime_download_install, composeComposer6), LayoutModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer6, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope weightModifier5 = (RowScope) arg0;
                ComposeComposer composeComposer7 = (ComposeComposer) arg1;
                int intValue7 = ((Integer) arg2).intValue();
                weightModifier5.getClass();
                if (!composeComposer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composeComposer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope weightModifier6 = (RowScope) arg0;
                ComposeComposer composeComposer8 = (ComposeComposer) arg1;
                int intValue8 = ((Integer) arg2).intValue();
                weightModifier6.getClass();
                if (!composeComposer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composeComposer8.skipToGroupEnd();
                } else {
                    // Kinds 7, 8 and 9 all show the refresh icon. Kind 7 uses the onboarding retry
                    // label, while kinds 8 and 9 both use the components retry label.
                    IconKit.icon(Icons.refresh(), null, null, 0L, composeComposer8, 48, 12);
                    TextKit.text(MatrixUtils.stringResource(R.string.onboarding_retry, composeComposer8), LayoutModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer8, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope weightModifier7 = (RowScope) arg0;
                ComposeComposer composeComposer9 = (ComposeComposer) arg1;
                int intValue9 = ((Integer) arg2).intValue();
                weightModifier7.getClass();
                if (!composeComposer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composeComposer9.skipToGroupEnd();
                } else {
                    IconKit.icon(Icons.refresh(), null, null, 0L, composeComposer9, 48, 12);
                    TextKit.text(MatrixUtils.stringResource(R.string.onboarding_components_retry, composeComposer9), LayoutModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer9, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RowScope weightModifier8 = (RowScope) arg0;
                ComposeComposer composeComposer10 = (ComposeComposer) arg1;
                int intValue10 = ((Integer) arg2).intValue();
                weightModifier8.getClass();
                if (!composeComposer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    composeComposer10.skipToGroupEnd();
                } else {
                    IconKit.icon(Icons.refresh(), null, null, 0L, composeComposer10, 48, 12);
                    TextKit.text(MatrixUtils.stringResource(R.string.onboarding_components_retry, composeComposer10), LayoutModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer10, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope weightModifier9 = (RowScope) arg0;
                ComposeComposer composeComposer11 = (ComposeComposer) arg1;
                int intValue11 = ((Integer) arg2).intValue();
                weightModifier9.getClass();
                if (!composeComposer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    composeComposer11.skipToGroupEnd();
                } else {
                    // The arrowBack icon comes before the text here, whereas kind 11 puts its text
                    // first and its arrow after.
                    IconKit.icon(Icons.arrowBack(), null, null, 0L, composeComposer11, 48, 12);
                    TextKit.text(MatrixUtils.stringResource(R.string.onboarding_back, composeComposer11), LayoutModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer11, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope weightModifier10 = (RowScope) arg0;
                ComposeComposer composeComposer12 = (ComposeComposer) arg1;
                int intValue12 = ((Integer) arg2).intValue();
                weightModifier10.getClass();
                if (!composeComposer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    composeComposer12.skipToGroupEnd();
                } else {
                    // The text is emitted before the icon, so the arrow trails the label. For that
                    // reason the padding modifier sits on the icon rather than on the text, unlike
                    // the other icon-and-label kinds.
                    TextKit.text(MatrixUtils.stringResource(R.string.onboarding_next, composeComposer12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer12, 0, 0, 262142);
                    // The arrow icon is built once and cached.
                    IconVector arrowIcon = CachedIcons.autoMirroredRoundedArrowForward;
                    // A null cache field means no earlier call has built the icon. The path is
                    // assembled and stored back here, and later calls find the field set and skip
                    // the whole build.
                    if (arrowIcon == null) {
                        // This builder differs from the upload icon's builder only in its name and
                        // in passing true instead of false for the same argument.
                        IconBuilder builder = new IconBuilder("AutoMirrored.Rounded.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = IconBuilder.DEFAULT_FILL_TYPE;
                        BrushValue fill = new BrushValue(ColorValue.BLACK);
                        // After the initial moveTo, most commands are relative, so each step is
                        // offset from the point the previous one ended on. Changing an early
                        // segment shifts every later one.
                        PathBuilder path = new PathBuilder();
                        path.moveTo(5.0f, 13.0f);
                        path.horizontalLineToRelative(11.17f);
                        path.lineToRelative(-4.88f, 4.88f);
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.42f);
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.lineToRelative(6.59f, -6.59f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.lineToRelative(-6.58f, -6.6f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.lineTo(16.17f, 11.0f);
                        path.horizontalLineTo(5.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        // The reflective curve mirrors the previous control point, so its shape
                        // depends on the curveToRelative just above it.
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                        path.close();
                        // The path's nodes are attached with a black fill brush, and build turns
                        // the builder into the IconVector that is cached.
                        IconBuilder.addPath(builder, path.nodes, fill);
                        arrowIcon = builder.build();
                        CachedIcons.autoMirroredRoundedArrowForward = arrowIcon;
                    }
                    // The 8.0f padding modifier goes on the icon because the icon is emitted after
                    // the text.
                    IconKit.icon(arrowIcon, null, LayoutModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, composeComposer12, 432, 8);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ColumnScope layoutSpec3 = (ColumnScope) arg0;
                ComposeComposer composeComposer13 = (ComposeComposer) arg1;
                int intValue13 = ((Integer) arg2).intValue();
                layoutSpec3.getClass();
                if (!composeComposer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composeComposer13.skipToGroupEnd();
                } else {
                    // The text colour is the onSurfaceVariant entry of the AppColors read through
                    // consume on LOCAL_COLORS, so it follows whatever colours that local currently
                    // provides. The cast fails if the local holds another type.
                    TextKit.text(MatrixUtils.stringResource(R.string.save_manager_description, composeComposer13), null, ((AppColors) composeComposer13.consume(ColorsLocal.LOCAL_COLORS)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer13, 0, 0, 262138);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ColumnScope layoutSpec4 = (ColumnScope) arg0;
                ComposeComposer composeComposer14 = (ComposeComposer) arg1;
                int intValue14 = ((Integer) arg2).intValue();
                layoutSpec4.getClass();
                if (!composeComposer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    composeComposer14.skipToGroupEnd();
                } else {
                    // A full-width surface with 20.0f rounded corners in the surfaceContainer
                    // colour. Its content is the shared UiKit.APPLYING_CONTENT value rather than
                    // anything built in this branch.
                    Surfaces.surface(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), Shapes.rounded(20.0f), ((AppColors) composeComposer14.consume(ColorsLocal.LOCAL_COLORS)).surfaceContainer, 0L, 0.0f, 0.0f, null, UiKit.APPLYING_CONTENT, composeComposer14, 12582918, 120);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope weightModifier11 = (RowScope) arg0;
                ComposeComposer composeComposer15 = (ComposeComposer) arg1;
                int intValue15 = ((Integer) arg2).intValue();
                weightModifier11.getClass();
                if (!composeComposer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    composeComposer15.skipToGroupEnd();
                } else {
                    // The upload icon is built once and cached.
                    IconVector uploadIcon = CachedIcons.roundedCloudUpload;
                    if (uploadIcon == null) {
                        IconBuilder builder2 = new IconBuilder("Rounded.CloudUpload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = IconBuilder.DEFAULT_FILL_TYPE;
                        BrushValue fill2 = new BrushValue(ColorValue.BLACK);
                        // PathBuilder.movedTo starts the path at its first point, in place of the
                        // separate constructor and moveTo used for the arrow icon.
                        PathBuilder path2 = PathBuilder.movedTo(19.35f, 10.04f);
                        // The first three segments use absolute curveTo coordinates; relative
                        // commands follow them.
                        path2.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                        path2.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                        path2.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                        path2.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                        path2.horizontalLineToRelative(13.0f);
                        path2.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        path2.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                        path2.close();
                        // A second moveTo after close begins a new subpath. The icon is therefore
                        // two closed shapes, added together as one path with the same fill.
                        path2.moveTo(14.0f, 13.0f);
                        path2.verticalLineToRelative(4.0f);
                        path2.horizontalLineToRelative(-4.0f);
                        path2.verticalLineToRelative(-4.0f);
                        path2.horizontalLineTo(7.0f);
                        path2.lineToRelative(4.65f, -4.65f);
                        path2.curveToRelative(0.2f, -0.2f, 0.51f, -0.2f, 0.71f, 0.0f);
                        path2.lineTo(17.0f, 13.0f);
                        path2.horizontalLineToRelative(-3.0f);
                        path2.close();
                        IconBuilder.addPath(builder2, path2.nodes, fill2);
                        uploadIcon = builder2.build();
                        CachedIcons.roundedCloudUpload = uploadIcon;
                    }
                    // The cached icon is drawn with a null modifier at its default size, and the
                    // export label that follows takes the 8.0f padding.
                    IconKit.icon(uploadIcon, null, null, 0L, composeComposer15, 48, 12);
                    TextKit.text(MatrixUtils.stringResource(R.string.save_manager_export, composeComposer15), LayoutModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer15, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope weightModifier12 = (RowScope) arg0;
                ComposeComposer composeComposer16 = (ComposeComposer) arg1;
                int intValue16 = ((Integer) arg2).intValue();
                weightModifier12.getClass();
                if (!composeComposer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    composeComposer16.skipToGroupEnd();
                } else {
                    // The import kind reuses the same download icon that kinds 0 and 5 show.
                    IconKit.icon(Icons.download(), null, null, 0L, composeComposer16, 48, 12);
                    TextKit.text(MatrixUtils.stringResource(R.string.save_manager_import, composeComposer16), LayoutModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer16, 48, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ColumnScope layoutSpec5 = (ColumnScope) arg0;
                ComposeComposer composeComposer17 = (ComposeComposer) arg1;
                int intValue17 = ((Integer) arg2).intValue();
                layoutSpec5.getClass();
                if (!composeComposer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    composeComposer17.skipToGroupEnd();
                } else {
                    // Kind 16 repeats kind 3 step for step: the same padded centred box, the same
                    // node start and setters, and the same progress indicator. The same ordering
                    // requirements apply here.
                    UiModifier boxModifier2 = LayoutModifiers.padding(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 24.0f);
                    MeasurePolicy measurePolicy2 = BoxLayout.policy(Alignments.CENTER, false);
                    int hashCode2 = Long.hashCode(composeComposer17.compoundKeyHash);
                    CompositionLocalMap localMap2 = composeComposer17.currentCompositionLocalScope();
                    UiModifier materialized2 = ModifierMaterializer.materialize(composeComposer17, boxModifier2);
                    UiNodeCompanion.INSTANCE.getClass();
                    Function0 constructor2 = UiNodeSetters.CONSTRUCTOR;
                    composeComposer17.startReusableNode();
                    if (composeComposer17.inserting) {
                        composeComposer17.createNode(constructor2);
                    } else {
                        composeComposer17.useNode();
                    }
                    Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composeComposer17, measurePolicy2);
                    Updater.set(UiNodeSetters.SET_LOCALS, composeComposer17, localMap2);
                    Updater.set(UiNodeSetters.SET_HASH, composeComposer17, Integer.valueOf(hashCode2));
                    Updater.init(composeComposer17, UiNodeSetters.SET_REUSE);
                    Updater.set(UiNodeSetters.SET_MODIFIER, composeComposer17, materialized2);
                    Progress.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composeComposer17, 0, 63);
                    composeComposer17.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope weightModifier13 = (RowScope) arg0;
                ComposeComposer composeComposer18 = (ComposeComposer) arg1;
                int intValue18 = ((Integer) arg2).intValue();
                weightModifier13.getClass();
                if (!composeComposer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    composeComposer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RowScope weightModifier14 = (RowScope) arg0;
                ComposeComposer composeComposer19 = (ComposeComposer) arg1;
                int intValue19 = ((Integer) arg2).intValue();
                weightModifier14.getClass();
                if (!composeComposer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    composeComposer19.skipToGroupEnd();
                } else {
                    // Kinds 18 to 21 emit text only, with no modifier. Kinds 18 and 21 show the
                    // same close label, kind 19 the reset confirmation and kind 20 the cancel
                    // label.
                    TextKit.text(MatrixUtils.stringResource(R.string.close, composeComposer19), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer19, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowScope weightModifier15 = (RowScope) arg0;
                ComposeComposer composeComposer20 = (ComposeComposer) arg1;
                int intValue20 = ((Integer) arg2).intValue();
                weightModifier15.getClass();
                if (!composeComposer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    composeComposer20.skipToGroupEnd();
                } else {
                    TextKit.text(MatrixUtils.stringResource(R.string.settings_reset_confirm, composeComposer20), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer20, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope weightModifier16 = (RowScope) arg0;
                ComposeComposer composeComposer21 = (ComposeComposer) arg1;
                int intValue21 = ((Integer) arg2).intValue();
                weightModifier16.getClass();
                if (!composeComposer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    composeComposer21.skipToGroupEnd();
                } else {
                    TextKit.text(MatrixUtils.stringResource(R.string.cancel, composeComposer21), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer21, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScope weightModifier17 = (RowScope) arg0;
                ComposeComposer composeComposer22 = (ComposeComposer) arg1;
                int intValue22 = ((Integer) arg2).intValue();
                weightModifier17.getClass();
                if (!composeComposer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    composeComposer22.skipToGroupEnd();
                } else {
                    TextKit.text(MatrixUtils.stringResource(R.string.close, composeComposer22), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer22, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RowScope weightModifier18 = (RowScope) arg0;
                ComposeComposer composeComposer23 = (ComposeComposer) arg1;
                int intValue23 = ((Integer) arg2).intValue();
                weightModifier18.getClass();
                if (!composeComposer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    composeComposer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // From kind 23 on, arg0 is an option value rather than a layout scope, and the
                // branch returns a String instead of Unit. The mask is unboxed, so a null or
                // non-Integer arg2 still fails, but its value is never read and no skip check is
                // made.
                TouchPreset controlSection = (TouchPreset) arg0;
                ComposeComposer composeComposer24 = (ComposeComposer) arg1;
                ((Integer) arg2).intValue();
                controlSection.getClass();
                // The replace group wraps the name() call and is closed before returning. Each
                // label kind uses its own fixed group key.
                composeComposer24.startReplaceGroup(1939838274);
                // The label is whatever name() returns, with no string resource lookup involved.
                String name = controlSection.name();
                composeComposer24.endGroup(false);
                return name;
            }
            case 24: {
                Direct3dWrapper wrapper = (Direct3dWrapper) arg0;
                ComposeComposer composeComposer25 = (ComposeComposer) arg1;
                ((Integer) arg2).intValue();
                wrapper.getClass();
                composeComposer25.startReplaceGroup(-1279974012);
                int i;
                // Labels follow ordinal order, so reordering Direct3dWrapper constants changes which
                // label each one shows. An ordinal outside 0 to 3 reaches yq2.a() and the method
                // returns null.
                switch (wrapper.ordinal()) {
                    case 0:
                        i = R.string.settings_wrapper_automatic;
                        break;
                    case 1:
                        i = R.string.settings_wrapper_dxvk;
                        break;
                    case 2:
                        i = R.string.settings_wrapper_vkd3d;
                        break;
                    case 3:
                        i = R.string.settings_wrapper_wined3d;
                        break;
                    default:
                        ReportUnexpected.unreachable();
                        return null;
                }
                // The chosen resource id is resolved through the composer; for example, ordinal 1
                // picks settings_wrapper_dxvk. The group is closed before the string is returned.
                object = MatrixUtils.stringResource(i, composeComposer25);
                composeComposer25.endGroup(false);
                return object;
            }
            case 25: {
                ResolutionMode resolutionMode = (ResolutionMode) arg0;
                ComposeComposer composeComposer26 = (ComposeComposer) arg1;
                ((Integer) arg2).intValue();
                resolutionMode.getClass();
                composeComposer26.startReplaceGroup(1328658055);
                StringBuilder sb = new StringBuilder();
                // Builds the label as width, a spaced multiplication sign, then height. For
                // example, width 1920 and height 1080 give "1920 × 1080".
                sb.append(resolutionMode.width);
                sb.append(" × ");
                sb.append(resolutionMode.height);
                String sb2 = sb.toString();
                composeComposer26.endGroup(false);
                return sb2;
            }
            case 26: {
                FpsLimit fpsLimit = (FpsLimit) arg0;
                ComposeComposer composeComposer27 = (ComposeComposer) arg1;
                ((Integer) arg2).intValue();
                fpsLimit.getClass();
                composeComposer27.startReplaceGroup(-2112635892);
                // A null value leads to the off label; a non-null value leads to the formatted fps
                // label.
                Number value = fpsLimit.value;
                // The two branches open groups with different keys, so the composer can tell which
                // branch ran, even though the null branch emits nothing inside its group.
                if (value == null) {
                    composeComposer27.startReplaceGroup(2071390909);
                    composeComposer27.endGroup(false);
                } else {
                    composeComposer27.startReplaceGroup(2071390910);
                    // intValue drops any fraction, so a value of 59.94 is formatted as 59. The
                    // boxed int is the only format argument.
                    object = ResourceKit.formatString(R.string.game_session_fps_value, new Object[]{value.intValue()}, composeComposer27);
                    composeComposer27.endGroup(false);
                }
                // object is still null only when the value branch did not produce a string. In
                // that case groupString yields the off label under its own key. Otherwise an empty
                // group is opened and closed, so both outcomes leave a group at this point.
                if (object == null) {
                    object = InlineHelpers.groupString(composeComposer27, -1595746796, R.string.game_session_value_off, composeComposer27, false);
                } else {
                    composeComposer27.startReplaceGroup(-1595749400);
                    composeComposer27.endGroup(false);
                }
                // Closes the outer group opened with the kind's key, after both inner branch
                // groups have been closed.
                composeComposer27.endGroup(false);
                return object;
            }
            case 27: {
                InputMode inputApi2 = (InputMode) arg0;
                ComposeComposer composeComposer28 = (ComposeComposer) arg1;
                ((Integer) arg2).intValue();
                inputApi2.getClass();
                composeComposer28.startReplaceGroup(1926008841);
                int i;
                // Three labels, for ordinals 0 to 2. Any other ordinal reaches unreachable(), and
                // the method returns null.
                switch (inputApi2.ordinal()) {
                    case 0:
                        i = R.string.game_session_input_api_auto;
                        break;
                    case 1:
                        i = R.string.game_session_input_api_direct;
                        break;
                    case 2:
                        i = R.string.game_session_input_api_xinput;
                        break;
                    default:
                        ReportUnexpected.unreachable();
                        return null;
                }
                object = MatrixUtils.stringResource(i, composeComposer28);
                composeComposer28.endGroup(false);
                return object;
            }
            case 28: {
                AspectRatio aspectRatio = (AspectRatio) arg0;
                ComposeComposer composeComposer29 = (ComposeComposer) arg1;
                ((Integer) arg2).intValue();
                aspectRatio.getClass();
                composeComposer29.startReplaceGroup(-969121645);
                int i;
                // Four labels: ordinal 0 is automatic, 1 and 2 are the two fixed ratios, and 3 is
                // stretch. Any ordinal from 4 up falls to the default and returns null.
                switch (aspectRatio.ordinal()) {
                    case 0:
                        i = R.string.game_session_value_automatic;
                        break;
                    case 1:
                        i = R.string.game_session_aspect_4_3;
                        break;
                    case 2:
                        i = R.string.game_session_aspect_16_9;
                        break;
                    case 3:
                        i = R.string.game_session_aspect_stretch;
                        break;
                    default:
                        ReportUnexpected.unreachable();
                        return null;
                }
                object = MatrixUtils.stringResource(i, composeComposer29);
                composeComposer29.endGroup(false);
                return object;
            }
            // Every kind outside 0 to 28 lands here and casts arg0 to GraphicsDriver, so an unexpected
            // kind fails with ClassCastException unless arg0 happens to be a GraphicsDriver.
            default: {
                GraphicsDriver driver = (GraphicsDriver) arg0;
                ComposeComposer composeComposer30 = (ComposeComposer) arg1;
                ((Integer) arg2).intValue();
                driver.getClass();
                composeComposer30.startReplaceGroup(-600106994);
                int i;
                // Five labels, for ordinals 0 to 4, the widest range among the label kinds. Any
                // other ordinal returns null after unreachable().
                switch (driver.ordinal()) {
                    case 0:
                        i = R.string.settings_renderer_automatic;
                        break;
                    case 1:
                        i = R.string.settings_renderer_system_vulkan;
                        break;
                    case 2:
                        i = R.string.settings_renderer_turnip;
                        break;
                    case 3:
                        i = R.string.settings_renderer_virgl;
                        break;
                    case 4:
                        i = R.string.settings_renderer_angle;
                        break;
                    default:
                        ReportUnexpected.unreachable();
                        return null;
                }
                // For example, ordinal 2 resolves settings_renderer_turnip before the group is
                // closed and the string returned.
                object = MatrixUtils.stringResource(i, composeComposer30);
                composeComposer30.endGroup(false);
                return object;
            }
        }
    }
}
