package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * What dragging the face button group does in the touch editor (kind 2): hands the controls view
 * model's update the change that moves each button of the group by the drag, given as fractions of
 * the overlay's width and height. kind is not read otherwise.
 */
public final class ActionForwarder implements Function3 {
    public final Function1 action;
    public final int kind;

    public ActionForwarder(Function1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ids, Object dx, Object dy) {
        float moveX = ((Number) dx).floatValue();
        float moveY = ((Number) dy).floatValue();
        action.invoke((Function1) request -> {
            Map buttons = new LinkedHashMap(((ConfigRequest) request).buttons);
            for (Object id : (Set) ids) {
                ButtonLayout stored = (ButtonLayout) buttons.get(id);
                ButtonLayout current = stored == null ? new ButtonLayout() : stored;
                // 28 keeps scale, opacity and enabled and replaces both offsets.
                buttons.put(id, ButtonLayout.copy(current, current.offsetX + moveX, current.offsetY + moveY, 0.0f, 0.0f, false, 28));
            }
            // 16367 keeps every field of the profile except the button layouts (bit 4).
            return ConfigRequest.copy((ConfigRequest) request, null, null, null, null, buttons, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 16367);
        });
        return Unit.INSTANCE;
    }
}
