package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Binds a controls profile's button (kind 0), axis (kind 1) or key code (kind 2) to target: the profile with only that map
 * replaced.
 */
public final class BindingUpdate implements Function1 {
    public final int kind;
    public final Object key;
    public final Object target;

    public BindingUpdate(int kind, Object key, Object target) {
        this.kind = kind;
        this.key = key;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        ConfigRequest request = (ConfigRequest) arg;
        Map map = new LinkedHashMap(this.kind == 0 ? request.buttonIds : this.kind == 1 ? request.axisIds : request.indexBindings);
        map.put(this.key, this.target);
        // Keep bits: 1 keeps the button map, 2 the key map, 4 the axis map; every other field is kept.
        switch (this.kind) {
            case 0:
                return ConfigRequest.copy(request, map, null, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 16382);
            case 1:
                return ConfigRequest.copy(request, null, null, map, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 16379);
            default:
                return ConfigRequest.copy(request, null, map, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 16381);
        }
    }
}
