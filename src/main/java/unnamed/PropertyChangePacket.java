package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.StreamLock;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;

import java.io.IOException;

/**
 * PropertyNotify (28): a window property was changed or deleted.
 */
public final class PropertyChangePacket extends PacketBase {
    public final WindowNode window;
    public final int atom;
    public final boolean deleted;
    public final int timestamp;

    public PropertyChangePacket(WindowNode window, int atom, boolean deleted) {
        super(28);
        this.window = window;
        this.atom = atom;
        this.deleted = deleted;
        this.timestamp = (int) System.currentTimeMillis();
    }

    @Override
    public final void write(short sequenceNumber, XOutputStream stream) throws IOException {
        try (StreamLock lock = new StreamLock(stream)) {
            stream.writeByte(code);
            stream.writeByte((byte) 0);
            stream.writeShort(sequenceNumber);
            stream.writeInt(window.id);
            stream.writeInt(atom);
            stream.writeInt(timestamp);
            // State 0 is NewValue, 1 Deleted.
            stream.writeByte((byte) (deleted ? 1 : 0));
            stream.writePadding(15);
        }
    }
}
