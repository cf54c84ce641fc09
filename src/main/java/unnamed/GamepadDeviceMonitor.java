/*
 * Tracks connected input devices, sorts each into game controller, keyboard or mouse types, and
 * publishes the sorted list through a state flow. Added and changed callbacks go to refreshDevice,
 * which rebuilds that device's entry under the lock, gives controllers a player slot through
 * assignId and republishes. Removal drops the entry and republishes. devicesById holds the live
 * entries, while devicesByDescriptor remembers the slot each device key last held so a returning
 * controller can reclaim it. Listeners are notified only after the lock is released.
 */
package unnamed;

import android.content.Context;
import android.hardware.input.InputManager;
import android.view.InputDevice;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.collections.builders.SetBuilder;
import kotlin.comparisons.ComparisonsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GamepadDeviceMonitor implements InputManager.InputDeviceListener {
    /**
     * Guards both maps. refreshDevice and onInputDeviceRemoved take it, and the only calls to
     * assignId shown here are made while it is held.
     */
    public final Object lock;
    public final InputManager inputManager;
    /**
     * System device id to the latest InputDeviceInfo. These values are what publishDevices sorts
     * and publishes.
     */
    public final LinkedHashMap devicesById;
    /**
     * Device key to the slot it was last given. onInputDeviceRemoved leaves these entries in
     * place, so a reconnecting key can get its old slot back.
     */
    public final LinkedHashMap devicesByDescriptor;
    /**
     * Copy-on-write, so the notification loops can iterate without the lock while listeners are
     * added or removed.
     */
    public final CopyOnWriteArraySet listeners;
    public boolean started;
    public final MutableStateFlow deviceState;

    public GamepadDeviceMonitor(Context context) {
        context.getClass();
        this.inputManager = context.getApplicationContext().getSystemService(InputManager.class);
        this.lock = new Object();
        this.devicesById = new LinkedHashMap();
        this.devicesByDescriptor = new LinkedHashMap();
        this.listeners = new CopyOnWriteArraySet();
        // The flow starts as an empty device list until the first publish.
        this.deviceState = StateFlowKt.MutableStateFlow(new InputDevicesState(EmptyList.INSTANCE));
    }

    /**
     * Identity that stays stable across reconnects: the descriptor when it is not blank, otherwise
     * "vendorId:productId:name" with a null name taken as empty. For example, vendor 1118, product
     * 654 and name "Pad" give "1118:654:Pad".
     */
    public static String deviceKey(InputDevice inputDevice) {
        String descriptor = inputDevice.getDescriptor();
        descriptor.getClass();
        if (!StringChecks.isBlank(descriptor)) {
            String descriptor2 = inputDevice.getDescriptor();
            descriptor2.getClass();
            return descriptor2;
        }
        int vendorId = inputDevice.getVendorId();
        int productId = inputDevice.getProductId();
        String name = inputDevice.getName();
        if (name == null) {
            name = "";
        }
        return vendorId + ":" + productId + ":" + name;
    }

    /**
     * Returns the slot for a key, or null when every candidate slot is held. A remembered slot is
     * reused unless a current entry with a different key holds it. Otherwise the first slot from
     * MathUtil.until(0, 4) that no current entry holds is taken. Example: entries hold slots 0 and
     * 2, and the key remembers slot 0, now used by another device, so it gets 1.
     */
    public final Integer assignId(String descriptor) {
        Integer assigned;
        LinkedHashMap deviceMap = this.devicesByDescriptor;
        Integer index = (Integer) deviceMap.get(descriptor);
        LinkedHashMap map = this.devicesById;
        if (index != null) {
            assigned = Integer.valueOf(index.intValue());
            Collection values = map.values();
            values.getClass();
            Iterable<InputDeviceInfo> iterable = values;
            boolean takenByOther = false;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (InputDeviceInfo device : iterable) {
                    // An entry with the same key does not count as the holder, so a changed event
                    // for that device keeps its slot.
                    if (device.slot == null || device.slot.intValue() != assigned.intValue() || device.key.equals(descriptor)) continue;
                    takenByOther = true;
                    break;
                }
            }
            if (!takenByOther) {
                return assigned;
            }
        }
        // remembered slot is missing or held by another device: take the lowest free slot
        Collection values2 = this.devicesById.values();
        values2.getClass();
        Iterable<InputDeviceInfo> iterable2 = values2;
        HashSet ids = new HashSet();
        for (InputDeviceInfo device : iterable2) {
            if (device.slot != null) {
                ids.add(device.slot);
            }
        }
        Iterable iterable3 = MathUtil.until(0, 4);
        Iterator iterator = iterable3.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                assigned = null;
                break;
            } else {
                Number candidate = (Number) iterator.next();
                int slot = candidate.intValue();
                if (!ids.contains(slot)) {
                    assigned = (Integer) candidate;
                    break;
                }
            }
        }
        // With no free slot, nothing is recorded and the device is listed without a slot.
        if (assigned == null) return assigned;
        int allocatedId = assigned.intValue();
        Set entrySet = deviceMap.entrySet();
        entrySet.getClass();
        SlotOwnerFilter filter = new SlotOwnerFilter(allocatedId, descriptor, this);
        // Entries that SlotOwnerFilter (built from the new slot, the key and this monitor) accepts
        // are removed from devicesByDescriptor before the key is recorded.
        Iterator iterator2 = entrySet.iterator();
        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            Boolean matches = (Boolean) filter.invoke(next);
            if (matches.booleanValue()) {
                iterator2.remove();
            }
        }
        // put replaces any slot remembered earlier for this key.
        deviceMap.put(descriptor, assigned);
        return assigned;
    }

    /**
     * Sorts the current entries by IndexedSelector(20), then SecondarySortKey, then
     * TertiarySortKey into a new list and sets it on the flow. Both callers hold the lock, so the
     * list matches the map at that moment.
     */
    public final void publishDevices() {
        Collection collection = this.devicesById.values();
        Comparator comparator = ComparisonsKt.compareBy(new IndexedSelector(20), SecondarySortKey.INSTANCE, TertiarySortKey.INSTANCE);
        collection.getClass();
        List list = ListUtils.sortedWith((Iterable) collection, comparator);
        InputDevicesState state = new InputDevicesState(list);
        MutableStateFlow impl = this.deviceState;
        impl.setValue(state);
    }

    /**
     * Ids the InputManager no longer knows, and devices matching none of the three type checks,
     * return early and leave any existing entry untouched. Otherwise the entry is replaced and the
     * list republished under the lock. Only an id with no previous entry produces a
     * DeviceConnectedEvent, which is sent after the lock is released.
     */
    public final void refreshDevice(int deviceId) {
        InputDevice device = this.inputManager.getInputDevice(deviceId);
        if (device == null) return;
        SetBuilder types = new SetBuilder();
        if (device.supportsSource(1025) || device.supportsSource(16777232)) {
            types.add(InputDeviceType.GameController);
        }
        // Virtual devices never count as keyboards, even when they report the keyboard source.
        if (!device.isVirtual() && device.getKeyboardType() == 2 && device.supportsSource(257)) {
            types.add(InputDeviceType.Keyboard);
        }
        if (device.supportsSource(8194) || device.supportsSource(131076)) {
            types.add(InputDeviceType.Mouse);
        }
        SetBuilder flags = FileChecks.build(types);
        // An empty set means none of the checks above matched, and the maps stay unchanged.
        if (flags.isEmpty()) {
            return;
        }
        String deviceKey = deviceKey(device);
        String deviceName = device.getName();
        if (deviceName == null) {
            deviceName = "";
        }
        int vendorId = device.getVendorId();
        int productId = device.getProductId();
        InputDeviceInfo added = null;
        synchronized (this.lock) {
            InputDeviceInfo previous = (InputDeviceInfo) this.devicesById.get(deviceId);
            Integer slot;
            if (flags.contains(InputDeviceType.GameController)) {
                // If the same id now reports a different key, it is treated as a new controller
                // and gets its slot from assignId.
                if (previous != null && previous.key.equals(deviceKey)) {
                    slot = previous.slot;
                    // A previous entry may have had no slot (none was free, or it was not a
                    // controller then), so a slot is requested again.
                    if (slot == null) {
                        slot = this.assignId(deviceKey);
                    }
                } else {
                    slot = this.assignId(deviceKey);
                }
            } else {
                slot = null;
            }
            InputDeviceInfo snapshot = new InputDeviceInfo(deviceId, deviceKey, deviceName, vendorId, productId, flags, slot);
            this.devicesById.put(deviceId, snapshot);
            this.publishDevices();
            // Changed events for known ids update the entry silently. Only a first sighting is
            // announced.
            if (previous == null) {
                added = snapshot;
            }
        }
        if (added == null) {
            return;
        }
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            DeviceEventRelay callback = (DeviceEventRelay) iterator.next();
            // Only relays that are active or have a collector receive the event, stamped with
            // System.nanoTime().
            if (callback.active || callback.collector != null) {
                callback.channel.send(new DeviceConnectedEvent(added.id, System.nanoTime(), added.key, added.name, added.vendorId, added.productId, added.types, added.slot));
            }
        }
    }

    @Override
    public void onInputDeviceAdded(int deviceId) {
        this.refreshDevice(deviceId);
    }

    @Override
    public void onInputDeviceChanged(int deviceId) {
        this.refreshDevice(deviceId);
    }

    @Override
    public void onInputDeviceRemoved(int deviceId) {
        // The remembered slot in devicesByDescriptor is kept. An unknown id still republishes but
        // notifies no one.
        InputDeviceInfo removed;
        synchronized (this.lock) {
            removed = (InputDeviceInfo) this.devicesById.remove(Integer.valueOf(deviceId));
            this.publishDevices();
        }
        if (removed == null) return;
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((DeviceEventRelay) iterator.next()).onDeviceRemoved(removed);
        }
    }
}
