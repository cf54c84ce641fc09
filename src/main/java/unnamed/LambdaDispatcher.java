package unnamed;

import com.normebex.emucorep.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * One qw0 shared by many call sites; caseIndex picks the body d runs. Most cases read o as a
 * scope, o2 as a z21 composer and o3 as an int of change bits, and return ag3.a. Cases 0 and 1
 * instead take a measure scope, a measurable and constraints, and return what measureScope.i0
 * returns.
 */
public final class LambdaDispatcher implements Function3 {
    public final int caseIndex;

    /**
     * caseIndex never changes after construction. Cases 0 to 28 each have a body; any other value,
     * negative or above 28, runs the default branch.
     */
    public LambdaDispatcher(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int caseIndex = this.caseIndex;
        final Map emptyLines = MapsKt.emptyMap();
        final qt1 baseModifier = qt1.a;
        final Unit unit = Unit.INSTANCE;
        // Each case casts its arguments without checks, so wrong types throw ClassCastException.
        // In the composable cases o3 must be a non-null Integer, because unboxing null throws
        // NullPointerException.
        switch (caseIndex) {
            // This branch renders the close label.
            default: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                // The scope is otherwise unused, but this call throws NullPointerException on a
                // null scope before anything renders. The later cases do the same.
                scope.getClass();
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear.
                // With changed = 0x10 it is false, with 0x11 or 0 it is true. The else branch runs
                // when composer.O returns false.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // 262142 is the mask shared by every plain label call here. Calls that pass
                    // more arguments use a variant of it, so change it together with the
                    // arguments.
                    j93.b(ug3.a0(R.string.close, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 27 and 28 render the same remove label, and cases 23 and 25 the same cancel
            // label. Each copy has to be edited on its own.
            case 28: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    j93.b(ug3.a0(R.string.runtime_download_remove, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    j93.b(ug3.a0(R.string.runtime_download_remove, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    j93.b(ug3.a0(R.string.runtime_download_retry, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    j93.b(ug3.a0(R.string.runtime_download_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    j93.b(ug3.a0(R.string.runtime_download_resume, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    j93.b(ug3.a0(R.string.runtime_download_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    j93.b(ug3.a0(R.string.runtime_download_pause, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    j93.b(ug3.a0(R.string.runtime_download_install, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    j93.b(ug3.a0(R.string.runtime_download_refresh_manifest, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                final ui1 scope = (ui1)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // 262138 is 262142 with the 4 bit cleared. The only other difference from the
                    // plain label calls is the colour value passed as the third argument.
                    j93.b(ug3.a0(R.string.runtime_download_no_components, composer), null, ((ly)composer.consume(ny.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                final ui1 scope = (ui1)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    df2.c(fy2.c(baseModifier, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    j93.b(ug3.a0(R.string.controls_done, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    k91.a(z32.q(), null, null, 0L, composer, 48, 12);
                    // 262140 is 262142 with the 2 bit cleared. This call is the one that passes a
                    // non-null second argument, the padded modifier.
                    j93.b(ug3.a0(R.string.controls_reset, composer), ae1.V(qt1.a, 6.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                final ui1 scope = (ui1)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // Cases 13 and 15 pass the same mv.B() value with different titles; case 14
                    // passes dw.w().
                    ControlsUiKt.renderSectionHeader(mv.B(), R.string.controls_analog_settings_title, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                final ui1 scope = (ui1)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    ControlsUiKt.renderSectionHeader(dw.w(), R.string.controls_keyboard_mapping_title, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                final ui1 scope = (ui1)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    ControlsUiKt.renderSectionHeader(mv.B(), R.string.controls_gamepad_mapping_title, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                final xy scope = (xy)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // This case builds two nested nodes: an outer row holding an icon, and an
                    // inner column holding the title and description.
                    final tt1 rowModifier = ae1.R(fy2.c(baseModifier, 1.0f), 18.0f);
                    final sk2 rowPolicy = rk2.a(new jk(14.0f, true, new Logger2(1)), zf2.p, composer, 54);
                    // The outer node's key comes from composer.T before it opens. The inner node
                    // reads composer.T again later, after the icon.
                    final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap rowLocalMap = composer.currentCompositionLocalScope();
                    final tt1 rowCombinedModifier = lw.Q(composer, rowModifier);
                    x20.c.getClass();
                    final jd setLocalMap = w20.e;
                    final jd setMeasurePolicy = w20.f;
                    final h7 init = w20.h;
                    final jd setModifier = w20.d;
                    final jd setResolvedCompositionLocals = w20.g;
                    final q30 block = w20.b;
                    // Opens the outer node. It is closed by the second composer.p(true) at the end
                    // of this case.
                    composer.startReusableNode();
                    // Exactly one of composer.k(block) or composer.j0() runs, chosen by
                    // composer.S. The z32 calls that follow run either way.
                    if (composer.inserting) {
                        composer.createNode(block);
                    }
                    else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Updater.set(setLocalMap, composer, rowLocalMap);
                    Updater.set(setResolvedCompositionLocals, composer, rowKeyHash);
                    Updater.init(composer, init);
                    Updater.set(setModifier, composer, rowCombinedModifier);
                    // The icon is emitted into the outer node before the inner one opens, so it
                    // comes first there.
                    k91.a(z32.r(), null, null, 0L, composer, 48, 12);
                    // The inner node gets weight 1.0f with the true flag. The icon keeps its own
                    // size and this column takes what is left of the row.
                    final rh1 weight = new rh1(1.0f, true);
                    final wy style = uy.a(c8.o, zf2.r, composer, 0);
                    final int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap columnLocalMap = composer.currentCompositionLocalScope();
                    final tt1 columnCombinedModifier = lw.Q(composer, weight);
                    // Opens the inner node inside the outer one. Everything up to the first
                    // composer.p(true) goes into it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(block);
                    }
                    else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, style);
                    Updater.set(setLocalMap, composer, columnLocalMap);
                    // This one call takes the same inputs the outer node passes to z32.z and z32.w
                    // separately.
                    Updater.updateKeyAndBlock(columnKeyHash, composer, setResolvedCompositionLocals, composer, init);
                    Updater.set(setModifier, composer, columnCombinedModifier);
                    final String title = ug3.a0(R.string.controls_touch_editor_title, composer);
                    final ba3 titleStyle = ((jf3)composer.consume(lf3.a)).h;
                    j93.b(title, null, 0L, 0L, ou0.j, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    j93.b(ug3.a0(R.string.controls_touch_editor_description, composer), null, ((ly)composer.consume(ny.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // The first call closes the inner node and the second the outer one. Removing
                    // either leaves a node open.
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    k91.a(xb0.C(), null, null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // Build the icon once and cache it for later calls
                    q91 icon = xl3.d;
                    // Only a call that finds xl3.d null builds the path. Every later call reuses
                    // the stored icon, so path edits below take effect only while xl3.d is still
                    // null.
                    if (icon == null) {
                        final p91 builder = new p91("Rounded.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int fillType = eh3.a;
                        final w03 fill = new w03(fy.b);
                        // 32 is only the starting capacity; the path adds eight entries.
                        final ArrayList list = new ArrayList<>(32);
                        list.add(new i72(18.0f, 13.0f));
                        list.add(new g72(6.0f));
                        list.add(new n72(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f));
                        list.add(new s72(0.45f, -1.0f, 1.0f, -1.0f));
                        list.add(new o72(12.0f));
                        list.add(new n72(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f));
                        list.add(new s72(-0.45f, 1.0f, -1.0f, 1.0f));
                        list.add(e72.c);
                        p91.a(builder, list, fill);
                        icon = builder.b();
                        xl3.d = icon;
                    }
                    k91.a(icon, null, null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    j93.b(ug3.a0(android.R.string.ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                final s50 item = (s50)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                int flags = (int)o3;
                // Bits 0x6 are filled in only when the caller left both clear. With flags = 0 and
                // composer.f(item) false, flags becomes 2.
                if ((flags & 0x6) == 0x0) {
                    flags |= composer.changed(item) ? 4 : 2;
                }
                // The mask here is 0x13 and the test value 0x12, unlike the 0x11/0x10 pair
                // elsewhere. With flags = 2 the test is true; with flags = 0x12 it is false.
                if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
                    mo.a(ae1.v(fy2.d(fy2.c(ae1.T(baseModifier, 0.0f, u50.g, 1), 1.0f), u50.f), item.c, n3.G), composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                final ai1 scope = (ai1)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    OnboardingScreens.renderLabeledButton(ug3.a0(R.string.catalog_no_results_title, composer), ug3.a0(R.string.catalog_no_results_description, composer), null, null, composer, 0, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                final ai1 scope = (ai1)o;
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
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    j93.b(ug3.a0(R.string.catalog_filters_clear, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                final tk2 scope = (tk2)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    j93.b(ug3.a0(R.string.catalog_retry, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                final rr1 measureScope = (rr1)o;
                final kr1 measurable = (kr1)o2;
                final v40 constraints = (v40)o3;
                // doubled is twice measureScope.S(10.0f). With padding 25, doubled is 50 and the
                // reported first size is placeable.e - 50, while placeable.f passes through
                // unchanged.
                final int padding = measureScope.S(10.0f);
                final long constraintValue = constraints.a;
                final int doubled = padding * 2;
                final u92 placeable = measurable.e(w40.i(constraintValue, doubled, 0));
                return measureScope.i0(placeable.e - doubled, placeable.f, emptyLines, new a2(padding, 1, placeable));
            }
            case 1: {
                final rr1 measureScope = (rr1)o;
                final kr1 measurable = (kr1)o2;
                final v40 constraints = (v40)o3;
                final int padding = measureScope.S(10.0f);
                final long constraintValue = constraints.a;
                final int doubled = padding * 2;
                // Mirror of case 0: doubled goes in the third argument of w40.i instead of the
                // second, comes off placeable.f instead of placeable.e, and a2 gets 0 instead of
                // 1.
                final u92 placeable = measurable.e(w40.i(constraintValue, 0, doubled));
                return measureScope.i0(placeable.e, placeable.f - doubled, emptyLines, new a2(padding, 0, placeable));
            }
            case 2: {
                final ai1 scope = (ai1)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    df2.a(fy2.g(ae1.T(baseModifier, 0.0f, 4.0f, 1), 28.0f), 0L, 3.0f, 0L, 0, 0.0f, composer, 390, 58);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                final ai1 scope = (ai1)o;
                final ComposeComposer composer = (ComposeComposer)o2;
                final int changed = (int)o3;
                scope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    final tt1 modifier = ae1.R(fy2.c(baseModifier, 1.0f), 16.0f);
                    final pr1 rememberedValue = mo.c(zf2.j, false);
                    // The key is read from composer.T before the node opens, just as in case 12.
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                    final tt1 combinedModifier = lw.Q(composer, modifier);
                    x20.c.getClass();
                    final q30 block = w20.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(block);
                    }
                    else {
                        composer.useNode();
                    }
                    final jd setMeasurePolicy = w20.f;
                    Updater.set(setMeasurePolicy, composer, rememberedValue);
                    final jd setLocalMap = w20.e;
                    Updater.set(setLocalMap, composer, localMap);
                    final Integer keyHashValue = keyHash;
                    final jd setResolvedCompositionLocals = w20.g;
                    Updater.set(setResolvedCompositionLocals, composer, keyHashValue);
                    final h7 init = w20.h;
                    Updater.init(composer, init);
                    final jd setModifier = w20.d;
                    Updater.set(setModifier, composer, combinedModifier);
                    df2.a(fy2.g(baseModifier, 30.0f), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62);
                    // Closes the single node opened above. This case opens only one, so one
                    // composer.p(true) balances it.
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
