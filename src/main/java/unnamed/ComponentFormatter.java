package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * How manifest validation names a component in its messages: kind 3 gives the id, kind 4 the id
 * with its version.
 */
public final class ComponentFormatter implements Function1 {
    public final int kind;

    public ComponentFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        RuntimeComponent component = (RuntimeComponent) value;
        if (this.kind == 4) {
            return component.componentId + " " + component.version;
        }
        return component.componentId;
    }
}
