package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The first sort key of the device list: a device's controller slot, so controllers come in slot
 * order and devices without a slot (Integer.MAX_VALUE) after them. index is the selector's
 * number; the app makes 20 only.
 */
public final class IndexedSelector implements Function1 {
    public final int index;

    public IndexedSelector(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object device) {
        Integer slot = ((InputDeviceInfo) device).slot;
        return slot != null ? slot : Integer.MAX_VALUE;
    }
}
