package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

/**
 * The input side of a running game session, as MainActivity sees it while the session holds
 * GuardLock.token: where hardware input events go, the back action, whether input is taken at all,
 * the device monitor that knows the controller slots and the controls profile in use. The maps
 * keep, per Android device id, the last D-pad set, the last mouse buttons and the last pointer
 * position, so only changes are sent; only the main thread touches them.
 */
public final class Token {
    public final EventSink output;
    /** The session's back action. */
    public final Function0 taskRunner;
    public final GamepadDeviceMonitor monitor;
    /** While false, hardware input goes to the activity as usual. */
    public volatile boolean active;
    /** The controls profile for sticks, triggers and the mouse; null until the session sets one. */
    public volatile ConfigRequest mapping;
    public final LinkedHashMap dpadByDevice = new LinkedHashMap();
    public final LinkedHashMap buttonsByDevice = new LinkedHashMap();
    public final LinkedHashMap lastPositionByDevice = new LinkedHashMap();

    public Token(EventSink output, Function0 taskRunner, GamepadDeviceMonitor monitor) {
        this.output = output;
        this.taskRunner = taskRunner;
        this.monitor = monitor;
    }
}
