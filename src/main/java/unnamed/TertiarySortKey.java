package unnamed;

import kotlin.jvm.functions.Function1;

/** The last sort key of the device list: Android's device id. */
public final class TertiarySortKey implements Function1 {
    public static final TertiarySortKey INSTANCE = new TertiarySortKey();

    private TertiarySortKey() {
    }

    @Override
    public final Object invoke(Object device) {
        return ((InputDeviceInfo) device).id;
    }
}
