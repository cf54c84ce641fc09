package unnamed;

import android.content.Context;
import android.text.format.Formatter;
import java.io.File;

/**
 * What the setup shows first on its storage and controls steps.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** The free space at path, for example "12 GB". */
    public static final String storageLabel(Context context, String path) {
        return Formatter.formatShortFileSize(context, new File(path).getUsableSpace());
    }

    /** The connected gamepads, keyboards and mice, with the automatic mode. */
    public static final ControlsState defaultControls() {
        InputDeviceCounts counts = ConnectedInputDevices.countInputDevices();
        return new ControlsState(counts.gamepads, counts.keyboards, counts.mice, ControlsMode.Automatic);
    }
}
