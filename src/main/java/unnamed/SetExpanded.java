package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Run by SettingsViewModel.dispatchEvent (StateActionTask case 15): stores whether the settings
 * are shown expanded in the app's settings store under EXPANDED. invoke takes the continuation of
 * the running action.
 */
public final class SetExpanded implements Function1 {
    public static final ConfigKey EXPANDED = KeyFactory.stringKey("settings_expanded");

    public final SettingsViewModel viewModel;
    public final boolean expanded;

    public SetExpanded(SettingsViewModel viewModel, boolean expanded, Continuation continuation) {
        this.viewModel = viewModel;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object continuation) {
        viewModel.diskInfo.edit((preferences, completion) -> {
            ((StateHolder3) preferences).put(EXPANDED, expanded);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
        return Unit.INSTANCE;
    }
}
