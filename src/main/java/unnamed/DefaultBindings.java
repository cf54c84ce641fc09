package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The default axis bindings of a session controls profile: each controller axis to the game axis of the same name. */
public final class DefaultBindings {
    public static final List LIST;

    static {
        List bindings = new ArrayList();
        AxisId[] targets = AxisId.values();
        for (AxisKey axis : AxisKey.values()) {
            bindings.add(new InputBinding(new AxisSource(axis, false), new AxisTargetBinding(targets[axis.ordinal()])));
        }
        LIST = Collections.unmodifiableList(bindings);
    }

    private DefaultBindings() {
    }
}
