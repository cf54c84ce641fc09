package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/** The second sort key of the device list: the device name, ignoring case. */
public final class SecondarySortKey implements Function1 {
    public static final SecondarySortKey INSTANCE = new SecondarySortKey();

    private SecondarySortKey() {
    }

    @Override
    public final Object invoke(Object device) {
        return ((InputDeviceInfo) device).name.toLowerCase(Locale.ROOT);
    }
}
