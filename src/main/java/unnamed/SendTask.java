package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

/**
 * Sends one packet of the gamepad bridge to one client on the bridge's send thread. Kind 0 is the
 * only kind. A send that fails, as it does once stopListening has closed the socket, drops the
 * packet.
 */
public final class SendTask implements Runnable {
    public final GamepadBridge bridge;
    public final DatagramSocket socket;
    public final byte[] payload;
    public final InetSocketAddress address;
    public final int kind;

    public SendTask(GamepadBridge bridge, DatagramSocket socket, byte[] payload, InetSocketAddress address, int kind) {
        this.bridge = bridge;
        this.socket = socket;
        this.payload = payload;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            this.socket.send(new DatagramPacket(this.payload, this.payload.length, this.address));
        } catch (IOException ignored) {
            // The packet is dropped; the next state change sends a fresh one.
        }
    }
}
