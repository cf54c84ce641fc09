/*
 * Kotlin Function3 that draws one of three Compose layouts chosen by index. Index 0 draws a
 * rounded surface with a clamped width, and its content is a ControlsContentLambda built from the
 * same four captured objects. Index 1 and every other index draw navigator controls followed by
 * weighted measured content, using compactControls below a width of 640 and wideControls
 * otherwise. Each path first refines the changed mask, then either runs or skips. It remembers a
 * StateSetter and a showStopConfirmation reference, rebuilding them only when the state or the
 * controller changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StopConfirmationLambda implements Function3 {
    public final int index;
    public final Navigator navigator;
    public final MutableState state;
    public final Controller controller;
    public final MeasureResult measureResult;

    public StopConfirmationLambda(Navigator navigator, MutableState state, Controller controller, MeasureResult measureResult, int index) {
        this.index = index;
        this.navigator = navigator;
        this.state = state;
        this.controller = controller;
        this.measureResult = measureResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive as the layout scope, the composer and the changed mask. The default
        // branch draws the same layout as case 1; only its group keys and the tags passed to
        // StateSetter and ActionReference differ.
        switch (this.index) {
            case 0: {
                invokeSurface((so) obj, (ComposeComposer) obj2, (Integer) obj3);
                return Unit.INSTANCE;
            }
            case 1: {
                invokeControls((so) obj, (ComposeComposer) obj2, (Integer) obj3);
                return Unit.INSTANCE;
            }
            default: {
                invokeControlsVariant((so) obj, (ComposeComposer) obj2, (Integer) obj3);
                return Unit.INSTANCE;
            }
        }
    }

    private void invokeSurface(so layoutScope, ComposeComposer composer, int n) {
        // If bits 2 and 4 (mask 6) say nothing yet about the scope, the composer is asked: 4 marks
        // it changed and 2 marks it unchanged.
        if ((n & 6) == 0) {
            n |= (composer.changed(layoutScope) ? 4 : 2);
        }
        // n & 0x13 equals 18 only when bits 2 and 16 are set and bit 1 is clear; that is the one
        // case where the body may be skipped.
        if (composer.shouldExecute(n & 1, (n & 0x13) != 18)) {
            // The width starts at 68% of c(), is raised to at least 520, capped at 720 and finally
            // held to no more than c(). For c() = 1000: 680 stays 680. For c() = 600: 408 is
            // raised to 520. For c() = 500: 340 becomes 520 and is then cut to 500. For c() =
            // 1200: 816 is capped at 720.
            float c = layoutScope.c() * 0.68f;
            Comparable f = MathUtil.maxOf(new kh0(c), new kh0(520.0f));
            kh0 upperBound = new kh0(720.0f);
            kh0 bounded = (kh0) (((kh0) f).compareTo(upperBound) > 0 ? upperBound : f);
            kh0 available = new kh0(layoutScope.c());
            float width = (available.compareTo(bounded) <= 0 ? available : bounded).e;
            final tt1 modifier = fy2.k(fy2.b, width);
            final nk2 shape = ok2.a(22.0f);
            LocalProvider colorsLocal = ny.a;
            // Both color arguments read the ly value from colorsLocal, p at 0.95 and a at 0.18.
            // The content lambda is registered under a fixed key so the composer can match it
            // across recompositions.
            i43.a(modifier, shape, fy.b(0.95f, ((ly) composer.consume(colorsLocal)).p), 0L, 0.0f, 10.0f,
                    c8.c(1.0f, fy.b(0.18f, ((ly) composer.consume(colorsLocal)).a)),
                    ComposeRuntime.composableLambda(2058438258, new ControlsContentLambda(this.navigator, this.state, this.controller, this.measureResult, 1), composer),
                    composer, 0xC30000, 24);
        } else {
            // Skipping keeps the group's previous output as it is.
            composer.skipToGroupEnd();
        }
    }

    private void invokeControls(so layoutScope, ComposeComposer composer, int n) {
        // EMPTY is what rememberedValue returns for a slot that was never written, so comparing
        // against it detects the first composition.
        Object empty = ComposerConstants.EMPTY;
        if ((n & 6) == 0) {
            n |= composer.changed(layoutScope) ? 4 : 2;
        }
        if (composer.shouldExecute(n & 1, (n & 0x13) != 18)) {
            // The two branches open replace groups with different keys, so crossing the 640
            // threshold replaces the content instead of reusing it.
            int compared = kh0.a(layoutScope.c(), 640.0f);
            Controller controller = this.controller;
            // available width below 640
            if (compared < 0) {
                composer.startReplaceGroup(255895276);
                yp0 fill = fy2.c;
                wy measurePolicy = uy.a(c8.o, zf2.r, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalScope();
                tt1 modifier = lw.Q(composer, fill);
                q30 factory = w20.b;
                // A node is created from factory w20.b when inserting and reused otherwise. Then
                // its measure policy, composition locals, compound key hash and modifier are
                // applied through the w20 setters.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(w20.f, composer, measurePolicy);
                Updater.set(w20.e, composer, locals);
                Integer key = hashCode;
                Updater.set(w20.g, composer, key);
                Updater.init(composer, w20.h);
                Updater.set(w20.d, composer, modifier);
                boolean stateChanged = composer.changed(this.state);
                Object action = composer.rememberedValue();
                // The StateSetter is rebuilt only when the state changed or nothing is remembered
                // yet, so unchanged recompositions pass the same instance.
                if (stateChanged || action == empty) {
                    action = new StateSetter(this.state, 5);
                    composer.updateRememberedValue(action);
                }
                Function1 onAction = (Function1) action;
                boolean controllerChanged = composer.changedInstance(controller);
                Object stopAction = composer.rememberedValue();
                // The bound showStopConfirmation reference is cached the same way, but keyed on
                // the controller instance through changedInstance.
                if (controllerChanged || stopAction == empty) {
                    ActionReference reference = new ActionReference(0, controller, Controller.class, "showStopConfirmation", "showStopConfirmation()V", 0, 26);
                    composer.updateRememberedValue(reference);
                    stopAction = reference;
                }
                ButtonsKt.compactControls(this.navigator, onAction, (Function0) (FunctionReferenceBase) stopAction, composer, 0);
                ButtonsKt.weightedContent(new rh1(1.0f, true), this.measureResult, composer, 48);
                // These two calls close, in reverse order, the node and the replace group this
                // branch opened; leaving one out would leave the composer's groups unbalanced.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // This branch mirrors the compact one, with rk2.a as the measure policy and
                // StateSetter tag 6.
                composer.startReplaceGroup(256378225);
                yp0 fill = fy2.c;
                sk2 measurePolicy = rk2.a(c8.m, zf2.o, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalScope();
                tt1 modifier = lw.Q(composer, fill);
                q30 factory = w20.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(w20.f, composer, measurePolicy);
                Updater.set(w20.e, composer, locals);
                Integer key = hashCode;
                Updater.set(w20.g, composer, key);
                Updater.init(composer, w20.h);
                Updater.set(w20.d, composer, modifier);
                boolean stateChanged = composer.changed(this.state);
                Object action = composer.rememberedValue();
                if (stateChanged || action == empty) {
                    action = new StateSetter(this.state, 6);
                    composer.updateRememberedValue(action);
                }
                Function1 onAction = (Function1) action;
                boolean controllerChanged = composer.changedInstance(controller);
                Object stopAction = composer.rememberedValue();
                if (controllerChanged || stopAction == empty) {
                    ActionReference reference = new ActionReference(0, controller, Controller.class, "showStopConfirmation", "showStopConfirmation()V", 0, 27);
                    composer.updateRememberedValue(reference);
                    stopAction = reference;
                }
                // wideControls gets the same two remembered callbacks that compactControls gets in
                // the other branch.
                ButtonsKt.wideControls(this.navigator, onAction, (Function0) (FunctionReferenceBase) stopAction, composer, 0);
                ButtonsKt.weightedContent(new rh1(1.0f, true), this.measureResult, composer, 48);
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            // A skipped call leaves both the node and the remembered callbacks as they are.
            composer.skipToGroupEnd();
        }
    }

    /**
     * Follows the same steps as invokeControls: refine the mask, run or skip, branch at 640, emit
     * a node and remember the two callbacks.
     */
    private void invokeControlsVariant(so layoutScope, ComposeComposer composer, int n) {
        Object empty = ComposerConstants.EMPTY;
        if ((n & 6) == 0) {
            n |= composer.changed(layoutScope) ? 4 : 2;
        }
        if (composer.shouldExecute(n & 1, (n & 0x13) != 18)) {
            int compared = kh0.a(layoutScope.c(), 640.0f);
            Controller controller = this.controller;
            // available width below 640
            if (compared < 0) {
                // These group keys differ from those in invokeControls, so the two paths never
                // share remembered slots.
                composer.startReplaceGroup(312479557);
                yp0 fill = fy2.c;
                wy measurePolicy = uy.a(c8.o, zf2.r, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalScope();
                tt1 modifier = lw.Q(composer, fill);
                q30 factory = w20.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(w20.f, composer, measurePolicy);
                Updater.set(w20.e, composer, locals);
                Integer key = hashCode;
                Updater.set(w20.g, composer, key);
                Updater.init(composer, w20.h);
                Updater.set(w20.d, composer, modifier);
                boolean stateChanged = composer.changed(this.state);
                Object action = composer.rememberedValue();
                if (stateChanged || action == empty) {
                    // The remembered-value checks match invokeControls; only the StateSetter and
                    // ActionReference tags differ, 4 and 24 here and 7 and 25 in the wide branch.
                    action = new StateSetter(this.state, 4);
                    composer.updateRememberedValue(action);
                }
                Function1 onAction = (Function1) action;
                boolean controllerChanged = composer.changedInstance(controller);
                Object stopAction = composer.rememberedValue();
                if (controllerChanged || stopAction == empty) {
                    stopAction = new ActionReference(0, controller, Controller.class, "showStopConfirmation", "showStopConfirmation()V", 0, 24);
                    composer.updateRememberedValue(stopAction);
                }
                ButtonsKt.compactControls(this.navigator, onAction, (Function0) (FunctionReferenceBase) stopAction, composer, 0);
                ButtonsKt.weightedContent(new rh1(1.0f, true), this.measureResult, composer, 48);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(312962506);
                yp0 fill = fy2.c;
                sk2 measurePolicy = rk2.a(c8.m, zf2.o, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalScope();
                tt1 modifier = lw.Q(composer, fill);
                q30 factory = w20.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(w20.f, composer, measurePolicy);
                Updater.set(w20.e, composer, locals);
                Integer key = hashCode;
                Updater.set(w20.g, composer, key);
                Updater.init(composer, w20.h);
                Updater.set(w20.d, composer, modifier);
                boolean stateChanged = composer.changed(this.state);
                Object action = composer.rememberedValue();
                if (stateChanged || action == empty) {
                    action = new StateSetter(this.state, 7);
                    composer.updateRememberedValue(action);
                }
                Function1 onAction = (Function1) action;
                boolean controllerChanged = composer.changedInstance(controller);
                Object stopAction = composer.rememberedValue();
                if (controllerChanged || stopAction == empty) {
                    stopAction = new ActionReference(0, controller, Controller.class, "showStopConfirmation", "showStopConfirmation()V", 0, 25);
                    composer.updateRememberedValue(stopAction);
                }
                ButtonsKt.wideControls(this.navigator, onAction, (Function0) (FunctionReferenceBase) stopAction, composer, 0);
                ButtonsKt.weightedContent(new rh1(1.0f, true), this.measureResult, composer, 48);
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            // As in the other paths, skipping leaves the previous output in place.
            composer.skipToGroupEnd();
        }
    }
}
