/*
 * Serves up to four virtual gamepads to clients over UDP port 7947. Each slot pairs a SlotConfig,
 * which describes the device, with a PadState. setButton and setAxis update that state and
 * broadcast a type-9 state packet, while attaching, detaching or switching input mode broadcasts a
 * type-8 device packet. Each packet goes to every address in clients as its own copy, queued on a
 * single-thread send executor that runs tasks one at a time in queue order; the receive task runs
 * on a second executor. This object's monitor guards slot changes, and nothing is sent until
 * startListening has set socket.
 */
package unnamed;

import android.util.Log;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.ArraysKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;

public final class GamepadBridge implements AutoCloseable {

    /**
     * Fixed number of slots; every slot index must lie in 0..3.
     */
    private static final int SLOT_COUNT = 4;

    /**
     * One-way flag set by close. startListening refuses to run once it is set.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final ExecutorService sendExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
    public final CopyOnWriteArraySet<InetSocketAddress> clients = new CopyOnWriteArraySet<>();
    public final Slot[] slots = new Slot[SLOT_COUNT];
    /**
     * Selects the packet layout: DirectInput reports the triggers as button bits, XInput sends
     * them as two extra axes.
     */
    public InputMode inputApi = InputMode.DirectInput;

    public final ExecutorService receiveExecutor;
    /**
     * True between a successful startListening and the next stopListening. The compareAndSet on it
     * lets only one caller open a socket.
     */
    public final AtomicBoolean listening = new AtomicBoolean(false);
    public DatagramSocket socket;

    /**
     * Clamps to -1..1 and scales to a signed 16-bit value, truncating toward zero: 1.0 gives
     * 32767, -1.0 gives -32767 and 0.5 gives 16383.
     */
    public static short toAxisShort(float value) {
        float clamped = MathUtil.clamp(value, -1, 1);
        return (short) (clamped * 32767f);
    }

    public GamepadBridge() {
        this.receiveExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
    }

    /**
     * Replaces the slot with a fresh PadState, so buttons held before are dropped, then announces
     * the devices again. An index outside 0..3 throws ArrayIndexOutOfBoundsException.
     */
    public final synchronized void attachSlot(SlotConfig config) {
        slots[config.slot] = new Slot(config);
        for (InetSocketAddress client : this.clients) {
            sendDeviceInfo(client);
        }
    }

    @Override
    public final synchronized void close() {
        // compareAndSet turns every call after the first into a no-op. Listening stops before the
        // executors shut down, and shutdownNow discards sends still queued.
        if (!this.closed.compareAndSet(false, true)) {
            return;
        }
        stopListening();
        this.receiveExecutor.shutdownNow();
        this.sendExecutor.shutdownNow();
    }

    public final synchronized void detachSlot(int slot) {
        if (slot < 0 || slot >= SLOT_COUNT) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Clients learn the slot is empty from a zeroed record in the device packet sent next.
        this.slots[slot] = null;
        for (InetSocketAddress client : this.clients) {
            sendDeviceInfo(client);
        }
    }

    /**
     * Creates a slot with a default config on first use, so setButton and setAxis work without
     * attachSlot. It takes no lock of its own; its callers here hold the monitor.
     */
    public final Slot getSlot(int slot) {
        if (slot < 0 || slot >= SLOT_COUNT) {
            Logger2.failRequirement("Failed requirement.");
            return null;
        }
        Slot existing = this.slots[slot];
        if (existing != null) {
            return existing;
        }
        Slot created = new Slot(new SlotConfig(slot, 1, 1, "EmuCoreP Controller"));
        this.slots[slot] = created;
        return created;
    }

    /**
     * Layout is type byte 8, then a 60-byte record per slot starting at offset 1 + 60 × n, so slot
     * 2 begins at byte 121 whatever the name lengths are.
     */
    public final void sendDeviceInfo(InetSocketAddress address) {
        synchronized (this) {
            ByteBuffer buffer = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
            // Message type byte, followed by one 60-byte record per slot
            buffer.put((byte) 8);
            Slot[] snapshot = this.slots;
            int index = 0;
            int index2 = 0;
            while (index < snapshot.length) {
                Slot slot = snapshot[index];
                int i = index2 + 1;
                ((Buffer) buffer).position(1 + (index2 * 60));
                boolean present = slot != null;
                if (!present) {
                    // An empty slot is announced as 60 zero bytes.
                    for (int i2 = 0; i2 < 60; i2++) {
                        buffer.put((byte) 0);
                    }
                    index++;
                    index2 = i;
                } else {
                    // The record holds a present flag, two mode-dependent bytes (12 and 0 for
                    // DirectInput, 10 and 1 for XInput), a zero byte, then the little-endian
                    // vendor and product ids.
                    buffer.put((byte) 1);
                    buffer.put((byte) (this.inputApi == InputMode.DirectInput ? 12 : 10));
                    buffer.put((byte) (this.inputApi == InputMode.DirectInput ? 0 : 1));
                    buffer.put((byte) 0);
                    buffer.putShort((short) slot.config.vendorId);
                    buffer.putShort((short) slot.config.productId);
                    String name = slot.config.name;
                    byte[] bytes = name.getBytes(Charsets.UTF_8);
                    int length = bytes.length;
                    // The UTF-8 name is cut at 48 bytes and follows its length byte, so a 60-byte
                    // name sends length 48 and its first 48 bytes.
                    if (length > 48) {
                        length = 48;
                    }
                    buffer.put((byte) length);
                    buffer.put(bytes, 0, length);
                    index++;
                    index2 = i;
                }
            }
            // array returns the whole 256-byte backing array, so the unused tail after byte 240
            // goes out as zeros.
            byte[] payload = buffer.array();
            DatagramSocket socket = this.socket;
            // With no socket, as before startListening, the packet is dropped.
            if (socket != null) {
                this.sendExecutor.execute(new SendTask(this, socket, Arrays.copyOf(payload, payload.length), address, 0));
            }
        }
    }

    /**
     * Layout is type byte 9, the slot index, a little-endian 16-bit button mask, a hat byte and
     * four stick shorts, plus two trigger shorts in XInput mode only. Nothing is sent for an
     * out-of-range or empty slot.
     */
    public final void sendSlotState(int slot) {
        Slot s = (slot >= 0 && slot < this.slots.length) ? this.slots[slot] : null;
        if (s == null) {
            return;
        }
        PadState state = s.state;
        ByteBuffer b = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);

        // Message type byte, followed by the slot index
        b.put((byte) 9);
        b.put((byte) slot);

        int eventMask = state.buttons;
        // In DirectInput mode the triggers are also reported as buttons
        if (this.inputApi == InputMode.DirectInput) {
            // Bits 10 and 11 (0x400 and 0x800) sit above bits 0..9, the only bits setButton sets,
            // so a trigger press never overlaps a button bit.
            if (state.leftTrigger > 0) {
                eventMask |= 0x400;
            }
            if (state.rightTrigger > 0) {
                eventMask |= 0x800;
            }
        }
        b.putShort((short) eventMask);

        // D-pad as an eight-way hat value, -1 when released
        boolean[] d = state.dpad;
        int dpad = -1;
        // Adjacent pairs are tested before single directions, so two neighbors give an odd
        // diagonal, such as 1 for d[0] with d[1]. Opposite pairs, such as d[0] with d[2], fall
        // through to the single check for the lower index.
        if (d[0] && d[1]) {
            dpad = 1;
        } else if (d[1] && d[2]) {
            dpad = 3;
        } else if (d[2] && d[3]) {
            dpad = 5;
        } else if (d[3] && d[0]) {
            dpad = 7;
        } else if (d[0]) {
            dpad = 0;
        } else if (d[1]) {
            dpad = 2;
        } else if (d[2]) {
            dpad = 4;
        } else if (d[3]) {
            dpad = 6;
        }
        // -1 is written as the byte 0xFF.
        b.put((byte) dpad);

        b.putShort(toAxisShort(state.leftX));
        b.putShort(toAxisShort(state.leftY));
        b.putShort(toAxisShort(state.rightX));
        b.putShort(toAxisShort(state.rightY));

        if (this.inputApi == InputMode.XInput) {
            // setAxis clamps the triggers to 0..1, so they are sent as values from 0 to 32767.
            b.putShort(toAxisShort(state.leftTrigger));
            b.putShort(toAxisShort(state.rightTrigger));
        }

        // Send to all clients
        for (InetSocketAddress client : clients) {
            // b is shared by all clients, so each one is queued with its own copy. socket is read
            // again for each client and skipped once stopListening has cleared it.
            byte[] payload = b.array();
            DatagramSocket socket = this.socket;
            if (socket == null) continue;
            byte[] copy = Arrays.copyOf(payload, payload.length);
            SendTask task = new SendTask(this, socket, copy, client, 0);
            sendExecutor.execute(task);
        }
    }

    public final synchronized void setAxis(int slot, AxisKey axis, float value) {
        // getSlot creates the slot on demand; an index outside 0..3 goes to
        // Logger2.failRequirement.
        PadState state = getSlot(slot).state;

        float axisValue;
        int ordinal = axis.ordinal();
        // Triggers range from 0 to 1, sticks from -1 to 1
        if (ordinal != 4 && ordinal != 5) {
            axisValue = MathUtil.clamp(value, -1, 1);
        } else {
            axisValue = MathUtil.clamp(value, 0, 1);
        }

        // Y axes are stored negated: 0.5 on ordinal 1 becomes -0.5 and is sent as -16383.
        switch (axis.ordinal()) {
            case 0:
                state.leftX = axisValue;
                break;
            case 1:
                state.leftY = -axisValue;
                break;
            case 2:
                state.rightX = axisValue;
                break;
            case 3:
                state.rightY = -axisValue;
                break;
            case 4:
                state.leftTrigger = axisValue;
                break;
            case 5:
                state.rightTrigger = axisValue;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Every change is broadcast at once, while the monitor is still held.
        sendSlotState(slot);
    }

    public final synchronized void setButton(int slot, ButtonKey button, boolean isDown) {
        PadState state = getSlot(slot).state;
        // Ordinal 10 changes nothing but is still broadcast. Ordinals 11 to 14 set the four d-pad
        // flags, and the rest map to mask bits below.
        switch (button.ordinal()) {
            case 10:
                break;
            case 11:
                state.dpad[0] = isDown;
                break;
            case 12:
                state.dpad[2] = isDown;
                break;
            case 13:
                state.dpad[3] = isDown;
                break;
            case 14:
                state.dpad[1] = isDown;
                break;
            default: {
                // Bit position in the XInput button mask
                int bit;
                switch (button.ordinal()) {
                    case 0:
                        bit = 0;
                        break;
                    case 1:
                        bit = 1;
                        break;
                    case 2:
                        bit = 2;
                        break;
                    case 3:
                        bit = 3;
                        break;
                    case 4:
                        bit = 4;
                        break;
                    case 5:
                        bit = 5;
                        break;
                    case 6:
                        bit = 8;
                        break;
                    case 7:
                        bit = 9;
                        break;
                    case 8:
                        bit = 7;
                        break;
                    case 9:
                        bit = 6;
                        break;
                    default:
                        throw new IllegalStateException("Button is not encoded in the XInput button mask");
                }
                // Ordinal 6 maps to bit 8, giving mask 0x100, while ordinals 8 and 9 go to bits 7
                // and 6. Any ordinal above 14 reaches the throw above.
                int mask = 1 << bit;
                // A press ORs the bit in and a release clears it with the inverted mask; other
                // bits are untouched.
                state.buttons = isDown ? mask | state.buttons : ~mask & state.buttons;
                break;
            }
        }
        Log.d("EmuCoreP-Gamepad", "slot=" + slot + " button=" + button.name() + " pressed=" + isDown + " clients=" + this.clients.size());
        sendSlotState(slot);
    }

    public final synchronized void setInputApi(InputMode api) {
        // Setting the current mode again sends nothing.
        if (this.inputApi == api) {
            return;
        }
        this.inputApi = api;
        // Device packets are queued before state packets, so each client gets the new layout
        // before any state encoded in it.
        for (InetSocketAddress client : this.clients) {
            sendDeviceInfo(client);
        }
        Slot[] snapshot = this.slots;
        int i = 0;
        for (Slot slot : snapshot) {
            int index = i + 1;
            if (slot != null) {
                sendSlotState(i);
            }
            i = index;
        }
        Log.i("EmuCoreP-Gamepad", "Wine gamepad input API changed to " + api.name());
    }

    /**
     * This method is not synchronized; the compareAndSet on listening stops two callers from both
     * binding. Once the bridge is closed, it goes to Logger2.failState instead.
     */
    public final void startListening() throws SocketException {
        if (this.closed.get()) {
            Logger2.failState("Gamepad bridge is closed");
            return;
        }
        if (this.listening.compareAndSet(false, true)) {
            // The socket is created unbound because SO_REUSEADDR must be set before bind.
            DatagramSocket newSocket = new DatagramSocket((SocketAddress) null);
            try {
                newSocket.setReuseAddress(true);
                newSocket.bind(new InetSocketAddress(7947));
            } catch (SocketException e) {
                newSocket.close();
                this.listening.set(false);
                throw e;
            }
            this.socket = newSocket;
            Log.i("EmuCoreP-Gamepad", "Listening for Wine gamepad clients on UDP 7947");
            // The receive task is given this socket directly.
            SwitchRunnable s = new SwitchRunnable(5, this, newSocket);
            this.receiveExecutor.execute(s);
        }
    }

    public final synchronized void stopListening() {
        if (!this.listening.compareAndSet(true, false)) {
            return;
        }
        // Closing the socket makes a blocking receive on it throw SocketException.
        DatagramSocket active = this.socket;
        if (active != null) {
            active.close();
        }
        this.socket = null;
        // Clients and slots are emptied, so a later startListening begins with no devices and no
        // recipients.
        this.clients.clear();
        ArraysKt.fill(this.slots, null, 0, this.slots.length);
    }

    /** One slot in use: the device it reports to clients and the state last set on it. */
    public static final class Slot {
        public final SlotConfig config;
        public final PadState state = new PadState();

        public Slot(SlotConfig config) {
            this.config = config;
        }
    }
}
