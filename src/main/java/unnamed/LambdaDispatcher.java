/*
 * Implements one three-argument function whose body is chosen by caseIndex, so a single class
 * serves as many small UI lambdas. Most cases take a layout scope, a composer and changed bits.
 * They then either emit a label, icon or progress indicator or, when the composer's check says the
 * body can be skipped, call skipToGroupEnd. Cases 0 and 1 are measuring lambdas instead: they take
 * a measure context, a measurable and a constraint value and return a layout result. The empty map
 * and base modifier are built before the switch and shared by the cases that use them.
 */
package unnamed;

import com.normebex.emucorep.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class LambdaDispatcher implements Function3 {
    /**
     * Fixed at construction; values 0 to 28 each have their own case, and any other value runs the
     * default case.
     */
    public final int caseIndex;

    public LambdaDispatcher(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * The three arguments change meaning by case. For content cases they are a scope, a composer
     * and an Integer of changed bits; for cases 0 and 1 they are a measure context, a measurable
     * and constraints. A different type throws ClassCastException at the cast, and a null third
     * argument fails when unboxed to int.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int caseIndex = this.caseIndex;
        // Empty map passed as the third argument to layout in cases 0 and 1.
        final Map emptyLines = MapsKt.emptyMap();
        // Starting modifier that cases 2, 3, 8, 12 and 18 chain size, padding and background
        // modifiers onto.
        final UiModifier baseModifier = ModifierCompanion.INSTANCE;
        final Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            default: {
                // Reached for any caseIndex outside 0 to 28, including negatives; it shows the
                // close label in a row.
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                // Dereferences the scope so a null scope throws here; the scope is otherwise
                // unused.
                scope.getClass();
                // Skip check shared by the content cases: the low bit of changed is the first
                // argument, and the second is true unless bits 0x11 equal exactly 0x10. For
                // changed 0x10 it passes 0 and false; for 0x11 it passes 1 and true; for 0 it
                // passes 0 and true.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKit.text(MatrixUtils.stringResource(R.string.close, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    // When the body is not run, skipToGroupEnd is called in its place so the
                    // composer moves past this group's content.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 27 and 28 render the same remove label.
            case 28: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKit.text(MatrixUtils.stringResource(R.string.runtime_download_remove, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKit.text(MatrixUtils.stringResource(R.string.runtime_download_remove, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKit.text(MatrixUtils.stringResource(R.string.runtime_download_retry, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 23 and 25 both render the cancel label.
            case 25: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKit.text(MatrixUtils.stringResource(R.string.runtime_download_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKit.text(MatrixUtils.stringResource(R.string.runtime_download_resume, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKit.text(MatrixUtils.stringResource(R.string.runtime_download_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKit.text(MatrixUtils.stringResource(R.string.runtime_download_pause, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKit.text(MatrixUtils.stringResource(R.string.runtime_download_install, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Like the other row-label cases, this passes only the resolved string and the
            // composer, leaving the remaining text parameters as 0, null or false.
            case 20: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKit.text(MatrixUtils.stringResource(R.string.runtime_download_refresh_manifest, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Column case: the no-components text is colored with onSurfaceVariant read through
            // composer.consume from the colors local, so it follows whatever AppColors is provided
            // above it.
            case 19: {
                final ColumnScope scope = (ColumnScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKit.text(MatrixUtils.stringResource(R.string.runtime_download_no_components, composer), null, ((AppColors)composer.consume(ColorsLocal.LOCAL_COLORS)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Emits a linear progress indicator whose modifier is baseModifier with 1.0f passed to
            // fillMaxWidth.
            case 18: {
                final ColumnScope scope = (ColumnScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    Progress.linear(Sizing.fillMaxWidth(baseModifier, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKit.text(MatrixUtils.stringResource(R.string.controls_done, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Emits a refresh icon followed by the reset label, in that order, into the enclosing
            // row; the label carries a 6.0 padding modifier built from a fresh ModifierCompanion.
            case 16: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    IconKit.icon(Icons.refresh(), null, null, 0L, composer, 48, 12);
                    TextKit.text(MatrixUtils.stringResource(R.string.controls_reset, composer), LayoutModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 6.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                final ColumnScope scope = (ColumnScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // renderIconLabel receives the icon and a string resource id, not a resolved
                    // string, and resolves the text itself.
                    ControlsUiKt.renderIconLabel(Icons.gamepad(), R.string.controls_analog_settings_title, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                final ColumnScope scope = (ColumnScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    ControlsUiKt.renderIconLabel(Icons.keyboard(), R.string.controls_keyboard_mapping_title, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 13 to 15 share renderIconLabel and differ only in the icon and title resource
            // passed.
            case 13: {
                final ColumnScope scope = (ColumnScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    ControlsUiKt.renderIconLabel(Icons.gamepad(), R.string.controls_gamepad_mapping_title, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Builds a row by hand: full width, padded 18.0, items spaced 14.0 and centered
            // vertically. It holds an icon and a weighted column with the touch editor title and
            // description.
            case 12: {
                final ColumnScope scope = (ColumnScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    final UiModifier rowModifier = LayoutModifiers.padding(Sizing.fillMaxWidth(baseModifier, 1.0f), 18.0f);
                    final RowPolicy rowPolicy = RowLayout.policy(new SpacedArrangement(14.0f, true, new CommonLambda(1)), Alignments.CENTER_VERTICALLY, composer, 54);
                    // Read before startReusableNode, like the local map and materialized modifier,
                    // then stored on the node through the SET_HASH setter.
                    final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap rowLocalMap = composer.currentCompositionLocalScope();
                    final UiModifier rowCombinedModifier = ModifierMaterializer.materialize(composer, rowModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    final Function2 setLocalMap = UiNodeSetters.SET_LOCALS;
                    final Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    final Function1 init = UiNodeSetters.SET_REUSE;
                    final Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                    final Function2 setResolvedCompositionLocals = UiNodeSetters.SET_HASH;
                    final Function0 block = UiNodeSetters.CONSTRUCTOR;
                    // Opens the row node: while the composer is inserting, a new node is created
                    // from CONSTRUCTOR; otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(block);
                    }
                    else {
                        composer.useNode();
                    }
                    // Setters run in a fixed order after the node is opened: measure policy, local
                    // map, key hash, reuse initializer, then modifier.
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Updater.set(setLocalMap, composer, rowLocalMap);
                    Updater.set(setResolvedCompositionLocals, composer, rowKeyHash);
                    Updater.init(composer, init);
                    Updater.set(setModifier, composer, rowCombinedModifier);
                    // Content emitted between opening the row and its closing endGroup goes into
                    // the row: the icon first, then the column.
                    IconKit.icon(Icons.touchApp(), null, null, 0L, composer, 48, 12);
                    // This weight element of 1.0 is the column's whole modifier; it is
                    // materialized on its own, not chained onto baseModifier.
                    final LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    final ColumnPolicy style = ColumnLayout.policy(Arrangements.top, Alignments.START, composer, 0);
                    final int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap columnLocalMap = composer.currentCompositionLocalScope();
                    final UiModifier columnCombinedModifier = ModifierMaterializer.materialize(composer, weight);
                    composer.startReusableNode();
                    // inserting is checked again for the column, because each node decides between
                    // creation and reuse on its own.
                    if (composer.inserting) {
                        composer.createNode(block);
                    }
                    else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, style);
                    Updater.set(setLocalMap, composer, columnLocalMap);
                    // Unlike the row, the column's key hash goes through updateKeyAndBlock instead
                    // of a plain set, and the reuse initializer is handed over in that same call.
                    Updater.updateKeyAndBlock(columnKeyHash, composer, setResolvedCompositionLocals, composer, init);
                    Updater.set(setModifier, composer, columnCombinedModifier);
                    final String title = MatrixUtils.stringResource(R.string.controls_touch_editor_title, composer);
                    final TextStyle titleStyle = ((AppTypography)composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).titleMedium;
                    // The title uses titleMedium from the typography local with SEMI_BOLD weight;
                    // the description below uses onSurfaceVariant from the colors local.
                    TextKit.text(title, null, 0L, 0L, FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    TextKit.text(MatrixUtils.stringResource(R.string.controls_touch_editor_description, composer), null, ((AppColors)composer.consume(ColorsLocal.LOCAL_COLORS)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // The two endGroup(true) calls close the column and then the row, matching the
                    // two startReusableNode calls in reverse order; dropping or reordering one
                    // leaves a node unclosed.
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    IconKit.icon(Icons.add(), null, null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // Build the icon once and cache it for later calls
                    IconVector icon = CachedIcons.roundedRemove;
                    // CachedIcons.roundedRemove is a static field, so every case-10 dispatcher
                    // reuses the vector stored there.
                    if (icon == null) {
                        final IconBuilder builder = new IconBuilder("Rounded.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int fillType = IconBuilder.DEFAULT_FILL_TYPE;
                        final BrushValue fill = new BrushValue(ColorValue.BLACK);
                        // The capacity of 32 only sizes the list; the path uses eight nodes.
                        final ArrayList list = new ArrayList<>(32);
                        // Path in a 24 by 24 viewport: from (18,13) left to (6,13), a curve to
                        // (5,12), then to (6,11), right by 12 to (18,11), a curve to (19,12), back
                        // to (18,13), then closed, making a bar two units tall centered at y=12.
                        list.add(new PathNode.MoveTo(18.0f, 13.0f));
                        list.add(new PathNode.HorizontalTo(6.0f));
                        list.add(new PathNode.RelativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f));
                        list.add(new PathNode.RelativeReflectiveCurveTo(0.45f, -1.0f, 1.0f, -1.0f));
                        list.add(new PathNode.RelativeHorizontalTo(12.0f));
                        list.add(new PathNode.RelativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f));
                        list.add(new PathNode.RelativeReflectiveCurveTo(-0.45f, 1.0f, -1.0f, 1.0f));
                        list.add(PathNode.Close.INSTANCE);
                        // addPath attaches the nodes with the black fill; build then turns the
                        // builder into the IconVector that is cached and drawn.
                        IconBuilder.addPath(builder, list, fill);
                        icon = builder.build();
                        CachedIcons.roundedRemove = icon;
                    }
                    IconKit.icon(icon, null, null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Uses the platform's android.R.string.ok instead of an app string resource.
            case 9: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKit.text(MatrixUtils.stringResource(android.R.string.ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Takes a ColoredItem instead of a scope and works out the change state for that item
            // itself.
            case 8: {
                final ColoredItem item = (ColoredItem)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                int flags = (int)o3;
                // If bits 0x2 and 0x4 are both clear, one of them is set from
                // composer.changed(item): 4 when a change is reported, 2 otherwise. Example: flags
                // 0 with an unchanged item become 2, and (2 & 0x13) != 0x12, so the second
                // argument below is true.
                if ((flags & 0x6) == 0x0) {
                    flags |= composer.changed(item) ? 4 : 2;
                }
                // This case masks with 0x13 against 0x12, so the item bit joins the skip check:
                // flags 0x12 pass false, while 0x14 gives 0x10 and passes true.
                if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
                    // Draws a full-width box of height OnboardingScreens.ONE, padded through
                    // paddingSymmetric with SMALL_SPACING, with item.color as its background on a
                    // rectangle shape.
                    BoxLayout.box(LayoutModifiers.background(Sizing.height(Sizing.fillMaxWidth(LayoutModifiers.paddingSymmetric(baseModifier, 0.0f, OnboardingScreens.SMALL_SPACING, 1), 1.0f), OnboardingScreens.ONE), item.color, Shapes.rectangle), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Empty-result item: the no-results title and description strings go to
            // renderLabeledButton, with its next two parameters null.
            case 7: {
                final ItemScope scope = (ItemScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    OnboardingScreens.renderLabeledButton(MatrixUtils.stringResource(R.string.catalog_no_results_title, composer), MatrixUtils.stringResource(R.string.catalog_no_results_description, composer), null, null, composer, 0, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Loading item that delegates entirely to renderLoadingIndicator.
            case 6: {
                final ItemScope scope = (ItemScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    OnboardingScreens.renderLoadingIndicator(0, composer);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKit.text(MatrixUtils.stringResource(R.string.catalog_filters_clear, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                final RowScope scope = (RowScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    TextKit.text(MatrixUtils.stringResource(R.string.catalog_retry, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Converts 10.0 to pixels with roundToPx as padding and doubles it. The child is
            // measured with the constraint value adjusted by DurationValue.offset with doubled in
            // the first position. The width handed to layout subtracts doubled again.
            case 0: {
                final MeasureContext measureScope = (MeasureContext)o;
                final DensityConverter measurable = (DensityConverter)o2;
                final DurationValue constraints = (DurationValue)o3;
                final int padding = measureScope.roundToPx(10.0f);
                final long constraintValue = constraints.value;
                final int doubled = padding * 2;
                // Worked example: if roundToPx(10.0f) is 30, doubled is 60, and a placeable 400
                // wide is reported as 340 wide with its height unchanged.
                final BoundsSpec placeable = measurable.toSize(DurationValue.offset(constraintValue, doubled, 0));
                // OverhangPlacement receives the padding, the flag 1 and the placeable, and
                // handles placement; case 1 passes 0 as the flag.
                return measureScope.layout(placeable.width - doubled, placeable.height, emptyLines, new OverhangPlacement(padding, 1, placeable));
            }
            // Mirrors case 0 on the other axis: doubled goes to the second offset position and
            // comes off the height, so a placeable 200 high with doubled 60 is reported 140 high.
            case 1: {
                final MeasureContext measureScope = (MeasureContext)o;
                final DensityConverter measurable = (DensityConverter)o2;
                final DurationValue constraints = (DurationValue)o3;
                final int padding = measureScope.roundToPx(10.0f);
                final long constraintValue = constraints.value;
                final int doubled = padding * 2;
                final BoundsSpec placeable = measurable.toSize(DurationValue.offset(constraintValue, 0, doubled));
                return measureScope.layout(placeable.width, placeable.height - doubled, emptyLines, new OverhangPlacement(padding, 0, placeable));
            }
            // Small circular progress item: size 28.0, padded 4.0 through paddingSymmetric, with
            // 3.0 as the third argument to circular.
            case 2: {
                final ItemScope scope = (ItemScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    Progress.circular(Sizing.size(LayoutModifiers.paddingSymmetric(baseModifier, 0.0f, 4.0f, 1), 28.0f), 0L, 3.0f, 0L, 0, 0.0f, composer, 390, 58);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Centers a 30.0-sized circular progress indicator in a full-width box padded 16.0,
            // building the box node by hand as case 12 does for its row.
            case 3: {
                final ItemScope scope = (ItemScope)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    final UiModifier modifier = LayoutModifiers.padding(Sizing.fillMaxWidth(baseModifier, 1.0f), 16.0f);
                    final MeasurePolicy rememberedValue = BoxLayout.policy(Alignments.CENTER, false);
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                    final UiModifier combinedModifier = ModifierMaterializer.materialize(composer, modifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    final Function0 block = UiNodeSetters.CONSTRUCTOR;
                    // Only one node is opened here, so a single endGroup(true) closes it after its
                    // content is emitted.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(block);
                    }
                    else {
                        composer.useNode();
                    }
                    final Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    Updater.set(setMeasurePolicy, composer, rememberedValue);
                    final Function2 setLocalMap = UiNodeSetters.SET_LOCALS;
                    Updater.set(setLocalMap, composer, localMap);
                    // The key hash is boxed to Integer before being handed to the SET_HASH setter.
                    final Integer keyHashValue = keyHash;
                    final Function2 setResolvedCompositionLocals = UiNodeSetters.SET_HASH;
                    Updater.set(setResolvedCompositionLocals, composer, keyHashValue);
                    final Function1 init = UiNodeSetters.SET_REUSE;
                    Updater.init(composer, init);
                    final Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                    Updater.set(setModifier, composer, combinedModifier);
                    // Emitted between node setup and endGroup, the indicator is the box's only
                    // content.
                    Progress.circular(Sizing.size(baseModifier, 30.0f), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
