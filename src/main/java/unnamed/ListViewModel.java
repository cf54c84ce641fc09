package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A list screen's model. uiState holds its ListUiState, which follows the user id of the settings
 * (DispatchingAction kind 5).
 */
public final class ListViewModel extends ViewModel {
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new ListUiState(null));
}
