package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Handler of the touch editor's middle button, enabled while a single control is selected: hands
 * the controls view model's update the change that turns the selected control on or off. A control
 * that is off is still drawn in the editor, dimmed.
 */
public final class StateUpdater implements Function0 {
    public final ConfigRequest configRequest;
    public final Function1 action;
    public final MutableState selectedButton;
    /**
     * Not read; it only tells this handler's remembered slot apart from the others.
     */
    public final int tag;

    public StateUpdater(ConfigRequest configRequest, Function1 action, MutableState selectedButton, int tag) {
        this.configRequest = configRequest;
        this.action = action;
        this.selectedButton = selectedButton;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        String id = (String) this.selectedButton.getValue();
        if (id != null) {
            ButtonLayout stored = (ButtonLayout) this.configRequest.buttons.get(id);
            ButtonLayout current = stored == null ? new ButtonLayout() : stored;
            // 15 keeps offsets, scale and opacity and replaces only enabled.
            ButtonLayout toggled = ButtonLayout.copy(current, 0.0f, 0.0f, 0.0f, 0.0f, !current.enabled, 15);
            this.action.invoke((Function1) request -> {
                Map buttons = new LinkedHashMap(((ConfigRequest) request).buttons);
                buttons.put(id, toggled);
                // 16367 keeps every field of the profile except the button layouts (bit 4).
                return ConfigRequest.copy((ConfigRequest) request, null, null, null, null, buttons, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 16367);
            });
        }
        return Unit.INSTANCE;
    }
}
