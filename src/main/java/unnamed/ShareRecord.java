package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The Save Manager's view model: the selected game's saves, found by scanning its Wine prefix,
 * exported to a zip the user picks (CatalogCoverCoroutine case 19), or imported from one
 * (TaskRunner2 case 21, ShareTask) after the present saves are backed up under
 * files/save-backups/.
 */
public final class ShareRecord extends AndroidViewModel {
    public final Context context;
    public final WinePrefixScanner scanner = new WinePrefixScanner();
    public final SaveArchiver archiver = new SaveArchiver();
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new ShareState(2047, null, null));
    /** The selected game's loading (ShareCoroutine). */
    public Job job;
    /** The selected game's prefix and save locations, once scanned; an import goes there. */
    public ShareArgs pendingArgs;
    /** The last scan, which an export writes. */
    public GameData gameData;
    /** The zip an import reads. */
    public Uri importSource;

    public ShareRecord(Application application) {
        super(application);
        this.context = application.getApplicationContext();
    }

    /**
     * Scans args' prefix on the IO dispatcher (SuspendLambdaImpl case 22) and shows what it found;
     * the scan is the one an export writes and args the place an import goes. A failed scan
     * throws to the caller.
     */
    public final Object process(ShareArgs args, Continuation continuation) {
        ReentrantContinuation frame = null;
        if (continuation instanceof ReentrantContinuation) {
            frame = (ReentrantContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = null;
            }
        }
        if (frame == null) {
            frame = new ReentrantContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
            frame.innerState = args;
            frame.label = 1;
            result = CoroutineBuilders.withContext(Dispatchers.getIO(), new SuspendLambdaImpl(this, args, null, 22), frame);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (frame.label == 1) {
            args = frame.innerState;
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        GameData scanned = (GameData) result;
        this.gameData = scanned;
        this.pendingArgs = args;
        while (true) {
            Object value = this.uiState.getValue();
            // Replaces the scan's fields and busy (bits 2 to 6); the last transfer and error stay.
            ShareState updated = ShareState.copy((ShareState) value, !scanned.saveFiles.isEmpty(), scanned.locations.size(),
                    scanned.scannedAtEpochMillis, scanned.saveFiles.size(), false, null, 0, false, null, 1923);
            if (this.uiState.compareAndSet(value, updated)) {
                return Unit.INSTANCE;
            }
        }
    }

    /** Writes the last scan's saves to destination as a zip; does nothing without a scan or while busy. */
    public final void export(Uri destination) {
        GameData scanned = this.gameData;
        if (scanned == null || ((ShareState) this.uiState.getValue()).busy) {
            return;
        }
        while (true) {
            Object value = this.uiState.getValue();
            ShareState updated = ShareState.copy((ShareState) value, false, 0, 0L, 0, true, ShareOption.None, 0, false, null, 831);
            if (this.uiState.compareAndSet(value, updated)) {
                break;
            }
        }
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new CatalogCoverCoroutine(this, destination, scanned, null, 19), 3);
    }

    /** The zip the next import (TaskRunner2 case 21) reads. */
    public final void chooseImportSource(Uri source) {
        this.importSource = source;
    }

    /** Ends a scan or transfer with its error shown; what was found before stays. */
    public final void reportFailure(Throwable error) {
        String message = error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName();
        while (true) {
            Object value = this.uiState.getValue();
            ShareState updated = ShareState.copy((ShareState) value, false, 0, 0L, 0, false, null, 0, false, message, 959);
            if (this.uiState.compareAndSet(value, updated)) {
                return;
            }
        }
    }
}
