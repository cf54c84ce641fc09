package unnamed;

import android.content.Context;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * Routes a game session's input: the touch overlay's events and, while token is GuardLock.token,
 * the hardware input MainActivity reads (back and Guide run showMenu) into events, the gamepad state
 * of the running runtime, with the controls profile in use. attach takes GuardLock.token; cancel
 * and close give it up when this session still holds it.
 */
public final class SessionController {
    public final GuestRuntimeSession runtime;
    public final ControlsProfile profile;
    public final GamepadState events;
    public final Token token;
    /** Whether this session takes hardware input. */
    public volatile boolean active;
    /** Whether token is attached as GuardLock.token. */
    public boolean attached;

    public SessionController(Context context, GuestRuntimeSession runtime, ControlsProfile profile, Function0 showMenu) {
        this.runtime = runtime;
        this.profile = profile;
        this.events = new GamepadState(runtime.composeScope);
        this.token = new Token(events, showMenu, new GamepadDeviceMonitor(context));
        // Hardware sticks, triggers and the mouse are read with the profile's analog settings.
        token.mapping = new ConfigRequest(Map.of(), Map.of(), Map.of(), Set.of(), Map.of(), 1.0F, profile.leftDeadzone, profile.rightDeadzone,
                profile.triggerDeadzone, profile.leftCurve, profile.rightCurve, 1.0F, 1.0F, profile.mouseSensitivity);
        // The monitor learns the devices connected now and hears of later ones, so their input finds its slot.
        GamepadDeviceMonitor monitor = token.monitor;
        monitor.inputManager.registerInputDeviceListener(monitor, null);
        monitor.started = true;
        for (int deviceId : monitor.inputManager.getInputDeviceIds()) {
            monitor.refreshDevice(deviceId);
        }
    }

    /** Makes token GuardLock.token, so hardware input comes to this session. */
    public final void attach() {
        if (attached) {
            return;
        }
        synchronized (GuardLock.lock) {
            GuardLock.token = token;
        }
        token.active = true;
        active = true;
        attached = true;
    }

    /** Gives hardware input back to the activity; the overlay keeps working. */
    public final void cancel() {
        synchronized (GuardLock.lock) {
            if (GuardLock.token == token) {
                GuardLock.token = null;
            }
        }
        token.active = false;
        attached = false;
    }

    /** As cancel, and this session takes no input any more. */
    public final void close() {
        cancel();
        active = false;
        if (token.monitor.started) {
            token.monitor.inputManager.unregisterInputDeviceListener(token.monitor);
            token.monitor.started = false;
        }
    }
}
