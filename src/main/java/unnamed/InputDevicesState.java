package unnamed;

import java.util.List;

/** The connected input devices (InputDeviceInfo), controllers in slot order first. */
public final class InputDevicesState {
    public final List devices;

    public InputDevicesState(List devices) {
        this.devices = devices;
    }
}
