package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Picks the remembered slots (device key to slot entries of a GamepadDeviceMonitor) that another
 * device key holds for slot, so the slot can be given to key.
 */
public final class SlotOwnerFilter implements Function1 {
    public final int slot;
    public final String key;
    public final GamepadDeviceMonitor monitor;

    public SlotOwnerFilter(int slot, String key, GamepadDeviceMonitor monitor) {
        this.slot = slot;
        this.key = key;
        this.monitor = monitor;
    }

    @Override
    public final Object invoke(Object entry) {
        Map.Entry remembered = (Map.Entry) entry;
        return ((Integer) remembered.getValue()) == slot && !key.equals(remembered.getKey());
    }
}
