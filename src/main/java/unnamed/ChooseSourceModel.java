package unnamed;

import android.app.Application;
import android.net.Uri;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The import wizard behind the Library's add button and the Game Manager: choose what to add
 * (installer, executable or folder), pick it, have it inspected, review it and submit it. A
 * submitted source leaves as a SourceCreatedEvent holding its InstallRecord (TaskRunner2 cases 8
 * to 13 are the wizard's buttons).
 */
public final class ChooseSourceModel extends AndroidViewModel {
    public final FileTypeUtils fileTypeUtils;
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new SourceChoiceState(null, null, 127));
    /** SourceCreatedEvents for whoever collects them; up to 16 wait for a slow collector. */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
    public Deferred inspection;

    public ChooseSourceModel(Application application) {
        super(application);
        this.fileTypeUtils = new FileTypeUtils(application);
    }

    /**
     * Chooses what to add and drops any running inspection; the screen then opens the document
     * picker for it (a folder tree for Directory, a file otherwise).
     */
    public final void selectKind(TargetType kind) {
        Deferred running = this.inspection;
        if (running != null) {
            running.cancel(null);
        }
        this.uiState.setValue(new SourceChoiceState(SourceStep.PickSource, kind, 124));
    }

    /**
     * Inspects the picked document on the IO dispatcher (RuntimeTaskContinuation case 11) and moves
     * to Review with the source found, or with why it was refused. A failure of the inspection
     * itself counts as an unavailable source; a cancelled one changes nothing.
     */
    public final void inspectSource(Uri uri) {
        SourceChoiceState current = (SourceChoiceState) this.uiState.getValue();
        TargetType kind = current.kind;
        if (kind == null || current.submitting) {
            return;
        }
        this.uiState.setValue(new SourceChoiceState(SourceStep.PickSource, kind, null, null, true, null));
        Deferred result = BuildersKt.async(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new RuntimeTaskContinuation(this.fileTypeUtils, uri, kind, null, 11));
        this.inspection = result;
        result.invokeOnCompletion(cause -> {
            if (cause instanceof CancellationException) {
                return Unit.INSTANCE;
            }
            SourceInfo info = null;
            Long available = null;
            SetupFailureReason error = SetupFailureReason.SourceUnavailable;
            if (cause == null) {
                SetupResult setupResult = (SetupResult) result.getCompleted();
                available = setupResult.availableBytes;
                if (setupResult.state instanceof SourceInfoResult) {
                    info = ((SourceInfoResult) setupResult.state).source;
                    error = null;
                } else {
                    error = ((SourceFailure) setupResult.state).reason;
                }
            }
            this.uiState.setValue(new SourceChoiceState(SourceStep.Review, kind, info, available, false, error));
            return Unit.INSTANCE;
        });
    }
}
