// Stand-in for the UI toolkit's effects.
package unnamed;

import java.util.Arrays;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the effects composable code runs: a launched effect starts its coroutine after the
 * pass that remembered it is applied and is cancelled when it leaves or its keys change; a
 * disposable effect runs once the same way and is disposed when it leaves; a side effect runs
 * after every pass.
 */
public abstract class Effects {
    public static final void launchedEffect1(Function2 block, ComposeComposer composer, Object key) {
        launch(composer, composer.changed(key), block);
    }

    public static final void launchedEffect2(Object key1, Object key2, Function2 block, ComposeComposer composer) {
        launch(composer, composer.changed(key1) | composer.changed(key2), block);
    }

    public static final void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, ComposeComposer composer) {
        launch(composer, composer.changed(key1) | composer.changed(key2) | composer.changed(key3), block);
    }

    public static final void launchedEffectKeys(Object[] keys, Function2 block, ComposeComposer composer) {
        launch(composer, composer.changed(Arrays.asList(keys)), block);
    }

    private static void launch(ComposeComposer composer, boolean keysChanged, Function2 block) {
        Object task = composer.rememberedValue();
        if (keysChanged || task == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(new LaunchedTask(composer.composition.recomposer.getEffectCoroutineContext(), block));
        }
    }

    public static final void disposableEffect(Object key, Function1 effect, ComposeComposer composer) {
        dispose(composer, composer.changed(key), effect);
    }

    public static final void disposableEffect2(Object key1, Object key2, Function1 effect, ComposeComposer composer) {
        dispose(composer, composer.changed(key1) | composer.changed(key2), effect);
    }

    public static final void disposableEffect3(Object key1, Object key2, Object key3, Function1 effect, ComposeComposer composer, int changed) {
        dispose(composer, composer.changed(key1) | composer.changed(key2) | composer.changed(key3), effect);
    }

    private static void dispose(ComposeComposer composer, boolean keysChanged, Function1 effect) {
        Object task = composer.rememberedValue();
        if (keysChanged || task == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(new DisposableTask(effect));
        }
    }

    public static final void sideEffect(Function0 effect, ComposeComposer composer) {
        composer.recordSideEffect(effect);
    }

    /** A coroutine scope for the caller to remember: cancelled when the composition forgets it. */
    public static final ScopeRef rememberScope(ComposeComposer composer) {
        return new ScopeRef(composer.composition.recomposer.getEffectCoroutineContext());
    }

    /** A launched effect's coroutine. */
    static final class LaunchedTask implements RememberObserver {
        private final CoroutineContext context;
        private final Function2 block;
        private Job job;

        LaunchedTask(CoroutineContext context, Function2 block) {
            this.context = context;
            this.block = block;
        }

        @Override
        public final void onRemembered() {
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public final void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /** A disposable effect and what it returned. */
    static final class DisposableTask implements RememberObserver {
        private final Function1 effect;
        private DisposableEffectResult result;

        DisposableTask(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public final void onRemembered() {
            result = (DisposableEffectResult) effect.invoke(DisposableEffectScope.INSTANCE);
        }

        @Override
        public final void onForgotten() {
            if (result != null) {
                result.dispose();
            }
        }
    }

    public static final void ActionDialog(Function0 onDismiss, DialogModel model, ComposeComposer composer, int changed) {
        ActionDialogs.actionDialog(onDismiss, model, composer, changed);
    }

    /** A copy of vector, so later changes to one do not reach the other. */
    public static final AnimationVector copy(AnimationVector vector) {
        return new AnimationVector(vector.values.clone());
    }
}
