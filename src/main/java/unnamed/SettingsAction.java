package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * One choice of the settings screen, run by SettingsViewModel.dispatchEvent: stores the chosen
 * constant (value) by name in the app's settings store (the view model's diskInfo), under the key
 * of kind: 5 the language (an AppLanguage, which the root applies), 6 a SettingsPage, 7 the renderer
 * (a GraphicsDriver), 8 the wrapper (a Direct3dWrapper), 9 a SettingsGroup, 10 a SettingsEvent, 11 a SettingsRow
 * and 12 the touch preset (a TouchPreset, the global one GameSettingsStore reads). invoke takes
 * the continuation of the running action.
 */
public final class SettingsAction implements Function1 {
    /** The key of each kind, the renderer, wrapper and touch preset named as the per-game settings name them. */
    public static final ConfigKey SETTINGS_PAGE = KeyFactory.stringKey("settings_page");
    public static final ConfigKey RENDERER = KeyFactory.stringKey("renderer");
    public static final ConfigKey WRAPPER = KeyFactory.stringKey("wrapper");
    public static final ConfigKey SETTINGS_GROUP = KeyFactory.stringKey("settings_group");
    public static final ConfigKey SETTINGS_EVENT = KeyFactory.stringKey("settings_event");
    public static final ConfigKey SETTINGS_ROW = KeyFactory.stringKey("settings_row");
    public static final ConfigKey TOUCH_PRESET = KeyFactory.stringKey("touch_preset");

    public final SettingsViewModel viewModel;
    public final Object value;
    public final int kind;

    public SettingsAction(SettingsViewModel viewModel, Object value, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.value = value;
        this.kind = kind;
    }

    /** The key the choice of kind is stored under. */
    public static ConfigKey keyOf(int kind) {
        switch (kind) {
            case 5:
                return StateMachine.LANGUAGE;
            case 6:
                return SETTINGS_PAGE;
            case 7:
                return RENDERER;
            case 8:
                return WRAPPER;
            case 9:
                return SETTINGS_GROUP;
            case 10:
                return SETTINGS_EVENT;
            case 11:
                return SETTINGS_ROW;
            default:
                return TOUCH_PRESET;
        }
    }

    @Override
    public final Object invoke(Object continuation) {
        ConfigKey key = keyOf(kind);
        String name = ((Enum) value).name();
        viewModel.diskInfo.edit((preferences, completion) -> {
            ((StateHolder3) preferences).putString(key, name);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
        return Unit.INSTANCE;
    }
}
