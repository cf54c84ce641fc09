package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A controls profile update for the touch layout editor: given a ConfigRequest, returns a copy whose
 * button map holds layout under buttonId. kind is the call site; 1, moving a button, is the one used.
 */
public final class ButtonLayoutUpdate implements Function1 {
    public final String buttonId;
    public final ButtonLayout layout;
    public final int kind;

    public ButtonLayoutUpdate(String buttonId, ButtonLayout layout, int kind) {
        this.buttonId = buttonId;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfigRequest request = (ConfigRequest) obj;
        Map buttons = request.buttons;
        // As in WorkSpecUpdateLambda, the original map is never changed and existing keys keep
        // their order.
        Map updated;
        if (buttons.isEmpty()) {
            updated = Collections.singletonMap(buttonId, layout);
        } else {
            updated = new LinkedHashMap(buttons);
            updated.put(buttonId, layout);
        }
        // 16367 keeps every field but the button map.
        return ConfigRequest.copy(request, null, null, null, null, updated, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 16367);
    }
}
