/*
 * Renders the navigation drawer body when called with a composer and changed flags. It builds a
 * scrolling, padded column holding a header row with icon and app name, then a games section with
 * four destination items, a runtime section with two, and a final settings item, separated by
 * dividers. Every item receives the same current destination and onNavigate callback. When the
 * composer reports nothing to do, the whole group is skipped.
 */
package unnamed;

import com.normebex.emucorep.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawerContent implements Function2 {
    public final Destination current;
    public final Function1 onNavigate;
    /**
     * Added to the top padding value so the drawer content starts below this inset.
     */
    public final float statusBarInset;

    public DrawerContent(float statusBarInset, Destination current, Function1 onNavigate) {
        this.statusBarInset = statusBarInset;
        this.current = current;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposeComposer composeComposer2 = (ComposeComposer) o;
        int changedFlags = (Integer) o1;
        // shouldExecute receives bit 0 of the flags and whether the low two bits differ from 2. If
        // it returns false, control goes to skipToGroupEnd instead of emitting nodes.
        if (composeComposer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ScrollState scrollState = OnboardingScreens.rememberTextStyle(composeComposer2);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The scroll modifier is applied first and padding is wrapped around it. Only the
            // second of the four padding values varies: 26 plus statusBarInset, so an inset of 24
            // gives 50 while the other three stay at 18.
            UiModifier paddingValuesPaddingFourSides = PaddingOps.paddingFourSides(OnboardingScreens.applyScrollModifier(modifierCompanion, scrollState), 18.0F, 26.0F + this.statusBarInset, 18.0F, 18.0F);
            ColumnPolicy columnPolicy = StyleCache.rememberStyle(Arrangements.top, Alignments.start, composeComposer2, 0);
            int keyHash = Long.hashCode(composeComposer2.compoundKeyHash);
            CompositionLocalMap localMap = composeComposer2.currentCompositionLocalScope();
            UiModifier modifierComposedModifier = ComposeUi.materializeModifier(composeComposer2, paddingValuesPaddingFourSides);
            Function0 nodeFactory = ComposeNodes.CONSTRUCTOR;
            // Node emission follows a fixed order. First startNode, then createNode on first
            // insertion or useNode when reusing, then the measure policy, locals, key hash and
            // modifier setters. The last endGroup(true) in this method closes this column.
            composeComposer2.startNode();
            if (composeComposer2.inserting) {
                composeComposer2.createNode(nodeFactory);
            } else {
                composeComposer2.useNode();
            }
            Function2 objSet = ComposeNodes.SET_MEASURE_POLICY;
            Updater.set(objSet, composeComposer2, columnPolicy);
            Function2 objSet2 = ComposeNodes.SET_DENSITY;
            Updater.set(objSet2, composeComposer2, localMap);
            Integer integer = keyHash;
            Function2 objSet3 = ComposeNodes.SET_KEY;
            Updater.set(objSet3, composeComposer2, integer);
            Function1 objSet4 = ComposeNodes.SET_BLOCK;
            Updater.init(composeComposer2, objSet4);
            Function2 objSet5 = ComposeNodes.SET_MODIFIER;
            Updater.set(objSet5, composeComposer2, modifierComposedModifier);
            // Header row: icon and title centered vertically, with symmetric padding of 6 and 8.
            UiModifier modifierOnGloballyPositioned = PaddingOps.paddingSymmetric(modifierCompanion, 6.0F, 8.0F);
            RowPolicy measurePolicyRowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composeComposer2, 48);
            int keyHash2 = Long.hashCode(composeComposer2.compoundKeyHash);
            CompositionLocalMap localMap2 = composeComposer2.currentCompositionLocalScope();
            UiModifier modifierComposedModifier2 = ComposeUi.materializeModifier(composeComposer2, modifierOnGloballyPositioned);
            composeComposer2.startNode();
            if (composeComposer2.inserting) {
                composeComposer2.createNode(nodeFactory);
            } else {
                composeComposer2.useNode();
            }
            Updater.set(objSet, composeComposer2, measurePolicyRowMeasurePolicy);
            Updater.set(objSet2, composeComposer2, localMap2);
            // Performs the same key and block update as the column above, through a single helper.
            Updater.updateKeyAndBlock(keyHash2, composeComposer2, objSet3, composeComposer2, objSet4);
            Updater.set(objSet5, composeComposer2, modifierComposedModifier2);
            InfoBase.showIcon(MathUtil.painterResource(R.drawable.emucorep_drawer_icon, composeComposer2), null, SizeOps.size(modifierCompanion, 52.0F), null, null, 0.0F, composeComposer2, 440, 120);
            String sStringResource = MatrixUtils.stringResource(R.string.app_name, composeComposer2);
            UiModifier modifierPaddingFromEdges = PaddingOps.paddingFromEdges(modifierCompanion, 14.0F, 0.0F, 0.0F, 0.0F, 14);
            CompositionLocalKey typographyKey = LocalTypography.KEY;
            TextStyle headlineSmall = ((AppTypography) composeComposer2.consume(typographyKey)).headlineSmall;
            TextComposables.text(sStringResource, modifierPaddingFromEdges, 0L, 0L, Colors.TEXT, 0L, null, 0L, 0, false, 0, 0, headlineSmall, composeComposer2, 1572912, 0, 131004);
            // Closes the header row, so everything emitted after this goes into the outer column.
            composeComposer2.endGroup(true);
            // Emits an empty 18-unit square node that acts as a gap before the first section
            // title.
            CompositionNodes.emitLayoutNode(composeComposer2, SizeOps.size(modifierCompanion, 18.0F));
            String sStringResource2 = MatrixUtils.stringResource(R.string.drawer_games_section, composeComposer2);
            UiModifier modifierPaddingSymmetric = PaddingOps.paddingSymmetric(modifierCompanion, 10.0F, 4.0F);
            TextStyle bodyMedium = ((AppTypography) composeComposer2.consume(typographyKey)).bodyMedium;
            CompositionLocalKey colorSchemeKey = LocalColorScheme.KEY;
            TextComposables.text(sStringResource2, modifierPaddingSymmetric, ((AppColors) composeComposer2.consume(colorSchemeKey)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composeComposer2, 48, 0, 131064);
            Helpers.renderDrawerItem(Destination.Library, this.current, this.onNavigate, composeComposer2, 6);
            Helpers.renderDrawerItem(Destination.Catalog, this.current, this.onNavigate, composeComposer2, 6);
            Helpers.renderDrawerItem(Destination.GameManager, this.current, this.onNavigate, composeComposer2, 6);
            Helpers.renderDrawerItem(Destination.SaveManager, this.current, this.onNavigate, composeComposer2, 6);
            // Divider with 14 units of padding on one axis, drawn in outlineVariant at 50% alpha.
            // The runtime section below uses an identical divider.
            ComposeUi.divider(PaddingOps.paddingAxes(modifierCompanion, 0.0F, 14.0F, 1), 0.0F, ColorUtils.withAlpha(0.5F, ((AppColors) composeComposer2.consume(colorSchemeKey)).outlineVariant), composeComposer2, 6, 2);
            String sStringResource3 = MatrixUtils.stringResource(R.string.drawer_runtime_section, composeComposer2);
            UiModifier modifierPaddingSymmetric2 = PaddingOps.paddingSymmetric(modifierCompanion, 10.0F, 4.0F);
            TextStyle bodyMedium2 = ((AppTypography) composeComposer2.consume(typographyKey)).bodyMedium;
            TextComposables.text(sStringResource3, modifierPaddingSymmetric2, ((AppColors) composeComposer2.consume(colorSchemeKey)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium2, composeComposer2, 48, 0, 131064);
            Helpers.renderDrawerItem(Destination.Downloads, this.current, this.onNavigate, composeComposer2, 6);
            Helpers.renderDrawerItem(Destination.DriverManager, this.current, this.onNavigate, composeComposer2, 6);
            ComposeUi.divider(PaddingOps.paddingAxes(modifierCompanion, 0.0F, 14.0F, 1), 0.0F, ColorUtils.withAlpha(0.5F, ((AppColors) composeComposer2.consume(colorSchemeKey)).outlineVariant), composeComposer2, 6, 2);
            Helpers.renderDrawerItem(Destination.Settings, this.current, this.onNavigate, composeComposer2, 6);
            // Closes the outer column opened by the first startNode.
            composeComposer2.endGroup(true);
        } else {
            // Skipping keeps the nodes emitted by the previous composition of this group.
            composeComposer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
