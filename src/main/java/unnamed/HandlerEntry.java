/*
 * Pairs one client with the event mask it selected on a window; send forwards a packet to that
 * client's connection.
 */
package unnamed;

/**
 * One client's event selection on one window.
 */
public final class HandlerEntry {
    public final ClientConnection client;
    public final IntBitSet mask;

    public HandlerEntry(ClientConnection client, IntBitSet mask) {
        this.client = client;
        this.mask = mask;
    }

    public final void send(PacketBase packet) {
        client.writeTo(packet);
    }
}
