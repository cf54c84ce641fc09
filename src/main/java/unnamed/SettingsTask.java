package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The settings reset, run by SettingsViewModel.dispatchEvent (TaskRunner2 case 26; kind is 1):
 * removes the language, the theme and every choice SettingsAction and SetExpanded stored from the
 * app's settings store (the installed runtime and the user stay), then closes the confirmation and
 * marks the reset completed. invoke takes the continuation of the running action.
 */
public final class SettingsTask implements Function1 {
    public final SettingsViewModel viewModel;
    public final int kind;

    public SettingsTask(SettingsViewModel viewModel, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object continuation) {
        viewModel.diskInfo.edit((preferences, completion) -> {
            StateHolder3 values = (StateHolder3) preferences;
            values.remove(StateMachine.LANGUAGE);
            values.remove(StateMachine.THEME_MODE);
            // Kinds 5 to 12 are every key SettingsAction stores under.
            for (int choice = 5; choice <= 12; choice++) {
                values.remove(SettingsAction.keyOf(choice));
            }
            values.remove(SetExpanded.EXPANDED);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
        MutableStateFlow state = viewModel.uiState;
        while (true) {
            Object value = state.getValue();
            // 255 clears bits 8 and 9: the confirmation closes and the reset is completed.
            if (state.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, null, null, null, null, null, null, false, true, 255))) {
                return Unit.INSTANCE;
            }
        }
    }
}
