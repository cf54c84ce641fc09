package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The coroutine that runs one edit of the "control_profiles" store for the controls view model. A
 * failed write sets the state's isWriting, which the screen shows until it is dismissed.
 */
public final class ProfileWrite extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final DownloadController controller;
    public final Function2 edit;
    public int label;

    public ProfileWrite(DownloadController controller, Function2 edit, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.edit = edit;
    }

    public ProfileWrite(DownloadController controller, Function2 edit) {
        this(controller, edit, null);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProfileWrite) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ProfileWrite(this.controller, this.edit, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object written = this.controller.profiles.edit(this.edit, this);
                if (written == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return written;
                }
            } else if (result instanceof Result.Failure) {
                markFailed();
            }
        } catch (Throwable error) {
            markFailed();
        }
        return Unit.INSTANCE;
    }

    private void markFailed() {
        MutableStateFlow state = this.controller._state;
        SettingsState current = (SettingsState) state.getValue();
        state.setValue(new SettingsState(current.key, current.layout, current.isShowGrid, current.touchPreset, current.loading, true));
    }
}
