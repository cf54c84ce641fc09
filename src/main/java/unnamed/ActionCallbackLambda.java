package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Handler of the touch editor's first button (kind 13): hands the controls view model's update the
 * change that puts the selected control back to its default layout, or every control when none is
 * selected; the face button group counts as its buttons. kind is not read otherwise.
 */
public final class ActionCallbackLambda implements Function0 {
    public final int kind;
    public final Function1 action;
    public final MutableState selectedButton;

    public ActionCallbackLambda(int kind, Function1 action, MutableState selectedButton) {
        this.kind = kind;
        this.action = action;
        this.selectedButton = selectedButton;
    }

    @Override
    public final Object invoke() {
        String id = (String) selectedButton.getValue();
        action.invoke((Function1) request -> {
            Map buttons = new LinkedHashMap(((ConfigRequest) request).buttons);
            if (id == null) {
                buttons.clear();
            } else if ("face_buttons_group".equals(id)) {
                buttons.keySet().removeAll(TouchControlsKt.faceButtonIds);
            } else {
                buttons.remove(id);
            }
            // 16367 keeps every field of the profile except the button layouts (bit 4).
            return ConfigRequest.copy((ConfigRequest) request, null, null, null, null, buttons, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 16367);
        });
        return Unit.INSTANCE;
    }
}
