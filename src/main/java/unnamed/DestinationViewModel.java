/*
 * Holds the app's top-level UI state (selected destination, theme mode, root loading state) in a
 * MutableStateFlow and exposes it read-only as uiState. The selected destination is restored from
 * SavedStateHandle by enum name when the model is built, and it is written back on every navigate,
 * so the choice survives process recreation. An initial load coroutine starts in the view-model
 * scope as soon as the model is built.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;

import java.util.Iterator;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationViewModel extends AndroidViewModel {
    public final MutableStateFlow stateFlow;
    public final SavedStateHandle savedState;
    public final StateMachine stateMachine;
    public final StateFlow uiState;
    public final ValidationLock validationLock;

    public DestinationViewModel(Application application, SavedStateHandle savedState) {
        super(application);
        // Calling getClass on each argument throws NullPointerException at once if it is null.
        application.getClass();
        savedState.getClass();
        this.savedState = savedState;
        this.stateMachine = new StateMachine(application);
        this.validationLock = new ValidationLock(23);
        // The saved name is matched against each Destination's name(); a missing key, a null
        // value, or a name no longer in ENTRIES all give null, which falls back to Library.
        String savedName = (String) savedState.get("selected_destination");
        Iterator iterator = Destination.ENTRIES.iterator();

        Object match;
        while(true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (!Intrinsics.areEqual(((Destination)element).name(), savedName)) {
                    continue;
                }

                match = element;
                break;
            }

            match = null;
            break;
        }

        Destination destination = (Destination)match;
        if (destination == null) {
            destination = Destination.Library;
        }

        // The first state uses the restored destination, ThemeMode.System and RootState.Loading,
        // with null as the last field.
        this.stateFlow = StateFlowKt.MutableStateFlow(new AppUiState(destination, ThemeMode.System, RootState.Loading, null));
        this.uiState = FlowKt.asStateFlow(this.stateFlow);
        CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), null, null, new InitialLoad(this, null, 0), 3);
    }

    public final void showLibrary() {
        this.navigate(Destination.Library);
    }

    public final void navigate(Destination destination) {
        MutableStateFlow flow = this.stateFlow;

        // This is a compare-and-set retry loop. It rereads the value whenever another writer
        // changed it between getValue and compareAndSet, so concurrent updates to other fields are
        // not lost.
        while(true) {
            Object current = flow.getValue();
            AppUiState state = (AppUiState)current;
            AppUiState updated;
            // If the destination is already selected, the same object is kept; otherwise copy
            // replaces only the destination, because every other argument passed is null.
            if (state.selectedDestination == destination) {
                updated = state;
            } else {
                updated = AppUiState.copy(state, destination, null, null, null, 14);
            }

            if (flow.compareAndSet(current, updated)) {
                String name = destination.name();
                // The saved name is written after each successful swap, even when the destination
                // did not change.
                this.savedState.set("selected_destination", name);
                break;
            }
        }
    }
}
