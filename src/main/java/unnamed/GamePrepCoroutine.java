package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The game's preparation and run (GamePrepCoroutine.kt) as the coroutine block Java code launches:
 * invoked with the launching scope and its continuation, it runs that body there.
 */
public final class GamePrepCoroutine implements Function2<Object, Object, Object> {
    public final WinePrefixViewModel viewModel;
    public final PreparedSession session;
    public final RuntimeReadyConfig runtimeConfig;

    public GamePrepCoroutine(WinePrefixViewModel viewModel, PreparedSession session, RuntimeReadyConfig runtimeConfig,
            Continuation completion) {
        this.viewModel = viewModel;
        this.session = session;
        this.runtimeConfig = runtimeConfig;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return GamePrepCoroutineKt.GamePrepCoroutine((CoroutineScope) scope, viewModel, session, runtimeConfig,
                (Continuation) continuation);
    }
}
