package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Draws one of three pieces of the stop-confirmation UI, chosen by index. All three share the
 * captured navigator, state, controller and measureResult.
 */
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
        // 0 draws the surface and 1 the controls. Any other index falls through to the controls
        // variant, so there is no invalid-index error.
        switch (this.index) {
            case 0: {
                invokeSurface((so) obj, (z21) obj2, (Integer) obj3);
                return Unit.INSTANCE;
            }
            case 1: {
                invokeControls((so) obj, (z21) obj2, (Integer) obj3);
                return Unit.INSTANCE;
            }
            default: {
                invokeControlsVariant((so) obj, (z21) obj2, (Integer) obj3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Draws the framed surface that holds the controls (built from ControlsContentLambda with
     * index 1).
     */
    private void invokeSurface(so layoutScope, z21 composer, int n) {
        // Bits 1-2 of n record whether layoutScope changed. They are filled in here only when the
        // caller left them both clear.
        if ((n & 6) == 0) {
            n |= (composer.f(layoutScope) ? 4 : 2);
        }
        // The body is skipped only when n & 0x13 equals 18, that is bits 1 and 4 set and bit 0
        // clear. In that case R is called instead.
        if (composer.O(n & 1, (n & 0x13) != 18)) {
            // The width is 68% of the available width, combined with 520 via k42.f, capped at 720
            // and never wider than the available width. With 2000 available, 0.68 gives 1360, and
            // the cap gives 720. With 400 available, the result is at most 400.
            float c = layoutScope.c() * 0.68f;
            Comparable f = k42.f(new kh0(c), new kh0(520.0f));
            kh0 upperBound = new kh0(720.0f);
            kh0 bounded = (kh0) (((kh0) f).compareTo(upperBound) > 0 ? upperBound : f);
            kh0 available = new kh0(layoutScope.c());
            float width = (available.compareTo(bounded) <= 0 ? available : bounded).e;
            final tt1 modifier = fy2.k(fy2.b, width);
            final nk2 shape = ok2.a(22.0f);
            fk0 colorsLocal = ny.a;
            // Background at 95% alpha and border colour at 18% alpha, both taken from the current
            // colour set.
            i43.a(modifier, shape, fy.b(0.95f, ((ly) composer.j(colorsLocal)).p), 0L, 0.0f, 10.0f,
                    c8.c(1.0f, fy.b(0.18f, ((ly) composer.j(colorsLocal)).a)),
                    tv.S(2058438258, new ControlsContentLambda(this.navigator, this.state, this.controller, this.measureResult, 1), composer),
                    composer, 0xC30000, 24);
        } else {
            // Skipped pass: nothing is drawn.
            composer.R();
        }
    }

    /**
     * Lays out compact controls below 640 wide and wide controls otherwise. Exactly 640 takes the
     * wide branch because the test is strict.
     */
    private void invokeControls(so layoutScope, z21 composer, int n) {
        gl empty = d30.a;
        if ((n & 6) == 0) {
            n |= composer.f(layoutScope) ? 4 : 2;
        }
        if (composer.O(n & 1, (n & 0x13) != 18)) {
            int compared = kh0.a(layoutScope.c(), 640.0f);
            Controller controller = this.controller;
            // available width below 640
            if (compared < 0) {
                // Each branch opens its own group key. The keys differ between branches and from
                // those in invokeControlsVariant.
                composer.W(255895276);
                yp0 fill = fy2.c;
                wy measurePolicy = uy.a(c8.o, zf2.r, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                v82 locals = composer.l();
                tt1 modifier = lw.Q(composer, fill);
                q30 factory = w20.b;
                composer.Z();
                // When S is set a new node is created from the factory; otherwise the existing one
                // is reused via j0.
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.j0();
                }
                z32.z(w20.f, composer, measurePolicy);
                z32.z(w20.e, composer, locals);
                Integer key = hashCode;
                z32.z(w20.g, composer, key);
                z32.w(composer, w20.h);
                z32.z(w20.d, composer, modifier);
                // The stored StateSetter is rebuilt only when state changed or nothing was stored
                // yet (the empty sentinel). Otherwise the same instance is reused across passes.
                boolean stateChanged = composer.f(this.state);
                Object action = composer.L();
                if (stateChanged || action == empty) {
                    action = new StateSetter(this.state, 5);
                    composer.g0(action);
                }
                Function1 onAction = (Function1) action;
                // Same reuse rule for the stop action. It always calls showStopConfirmation on the
                // current controller.
                boolean controllerChanged = composer.h(controller);
                Object stopAction = composer.L();
                if (controllerChanged || stopAction == empty) {
                    FunctionReference reference = new FunctionReference(0, controller, Controller.class, "showStopConfirmation", "showStopConfirmation()V", 0, 26);
                    composer.g0(reference);
                    stopAction = reference;
                }
                ButtonsKt.compactControls(this.navigator, onAction, (Function0) (ax0) stopAction, composer, 0);
                ButtonsKt.weightedContent(new rh1(1.0f, true), this.measureResult, composer, 48);
                // Closes what this branch opened. Both calls are needed on every path through the
                // branch.
                composer.p(true);
                composer.p(false);
            } else {
                // Same steps as the compact branch, but with a different measure policy,
                // StateSetter code 6 and wideControls.
                composer.W(256378225);
                yp0 fill = fy2.c;
                sk2 measurePolicy = rk2.a(c8.m, zf2.o, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                v82 locals = composer.l();
                tt1 modifier = lw.Q(composer, fill);
                q30 factory = w20.b;
                composer.Z();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.j0();
                }
                z32.z(w20.f, composer, measurePolicy);
                z32.z(w20.e, composer, locals);
                Integer key = hashCode;
                z32.z(w20.g, composer, key);
                z32.w(composer, w20.h);
                z32.z(w20.d, composer, modifier);
                boolean stateChanged = composer.f(this.state);
                Object action = composer.L();
                if (stateChanged || action == empty) {
                    action = new StateSetter(this.state, 6);
                    composer.g0(action);
                }
                Function1 onAction = (Function1) action;
                boolean controllerChanged = composer.h(controller);
                Object stopAction = composer.L();
                if (controllerChanged || stopAction == empty) {
                    FunctionReference reference = new FunctionReference(0, controller, Controller.class, "showStopConfirmation", "showStopConfirmation()V", 0, 27);
                    composer.g0(reference);
                    stopAction = reference;
                }
                ButtonsKt.wideControls(this.navigator, onAction, (Function0) (ax0) stopAction, composer, 0);
                ButtonsKt.weightedContent(new rh1(1.0f, true), this.measureResult, composer, 48);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.R();
        }
    }

    /**
     * Identical in structure to invokeControls. Only the group keys and the StateSetter codes
     * differ: 4 for compact, 7 for wide.
     */
    private void invokeControlsVariant(so layoutScope, z21 composer, int n) {
        gl empty = d30.a;
        if ((n & 6) == 0) {
            n |= composer.f(layoutScope) ? 4 : 2;
        }
        if (composer.O(n & 1, (n & 0x13) != 18)) {
            int compared = kh0.a(layoutScope.c(), 640.0f);
            Controller controller = this.controller;
            // available width below 640
            if (compared < 0) {
                composer.W(312479557);
                yp0 fill = fy2.c;
                wy measurePolicy = uy.a(c8.o, zf2.r, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                v82 locals = composer.l();
                tt1 modifier = lw.Q(composer, fill);
                q30 factory = w20.b;
                composer.Z();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.j0();
                }
                z32.z(w20.f, composer, measurePolicy);
                z32.z(w20.e, composer, locals);
                Integer key = hashCode;
                z32.z(w20.g, composer, key);
                z32.w(composer, w20.h);
                z32.z(w20.d, composer, modifier);
                boolean stateChanged = composer.f(this.state);
                Object action = composer.L();
                if (stateChanged || action == empty) {
                    action = new StateSetter(this.state, 4);
                    composer.g0(action);
                }
                Function1 onAction = (Function1) action;
                boolean controllerChanged = composer.h(controller);
                Object stopAction = composer.L();
                if (controllerChanged || stopAction == empty) {
                    stopAction = new FunctionReference(0, controller, Controller.class, "showStopConfirmation", "showStopConfirmation()V", 0, 24);
                    composer.g0(stopAction);
                }
                ButtonsKt.compactControls(this.navigator, onAction, (Function0) (ax0) stopAction, composer, 0);
                ButtonsKt.weightedContent(new rh1(1.0f, true), this.measureResult, composer, 48);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(312962506);
                yp0 fill = fy2.c;
                sk2 measurePolicy = rk2.a(c8.m, zf2.o, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                v82 locals = composer.l();
                tt1 modifier = lw.Q(composer, fill);
                q30 factory = w20.b;
                composer.Z();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.j0();
                }
                z32.z(w20.f, composer, measurePolicy);
                z32.z(w20.e, composer, locals);
                Integer key = hashCode;
                z32.z(w20.g, composer, key);
                z32.w(composer, w20.h);
                z32.z(w20.d, composer, modifier);
                boolean stateChanged = composer.f(this.state);
                Object action = composer.L();
                if (stateChanged || action == empty) {
                    action = new StateSetter(this.state, 7);
                    composer.g0(action);
                }
                Function1 onAction = (Function1) action;
                boolean controllerChanged = composer.h(controller);
                Object stopAction = composer.L();
                if (controllerChanged || stopAction == empty) {
                    stopAction = new FunctionReference(0, controller, Controller.class, "showStopConfirmation", "showStopConfirmation()V", 0, 25);
                    composer.g0(stopAction);
                }
                ButtonsKt.wideControls(this.navigator, onAction, (Function0) (ax0) stopAction, composer, 0);
                ButtonsKt.weightedContent(new rh1(1.0f, true), this.measureResult, composer, 48);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.R();
        }
    }
}
