package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.StreamLock;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;

import java.io.IOException;

/**
 * MappingNotify (34) for one key: the keyboard mapping of keycode keyId changed, so clients fetch
 * it again before they read the next press of that key.
 */
public final class KeyReleaseEvent extends PacketBase {
    public final byte keyId;

    public KeyReleaseEvent(byte keyId) {
        super(34);
        this.keyId = keyId;
    }

    @Override
    public final void write(short sequenceNumber, XOutputStream stream) throws IOException {
        try (StreamLock lock = new StreamLock(stream)) {
            stream.writeByte(code);
            stream.writeByte((byte) 0);
            stream.writeShort(sequenceNumber);
            // Request 1 is Keyboard: first keycode, then a count of one key.
            stream.writeByte((byte) 1);
            stream.writeByte(keyId);
            stream.writeByte((byte) 1);
            stream.writePadding(25);
        }
    }
}
