package unnamed;

/**
 * Passes the connections and removals a GamepadDeviceMonitor reports on to one event sink, while
 * the relay is active or something collects its events.
 */
public final class DeviceEventRelay {
    public final EventSink channel;
    public volatile boolean active;
    /** What currently collects the relayed events, or null. */
    public volatile Object collector;

    public DeviceEventRelay(EventSink channel) {
        this.channel = channel;
    }

    public final void onDeviceRemoved(InputDeviceInfo device) {
        if (active || collector != null) {
            channel.send(new DeviceRemovedEvent(device.id, System.nanoTime(), device.key, device.slot));
        }
    }
}
