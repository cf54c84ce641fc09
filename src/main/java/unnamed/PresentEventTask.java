package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.StreamLock;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;

import java.io.IOException;

/**
 * PresentCompleteNotify: a generic event (35) of the Present extension, 40 bytes, telling that
 * the pixmap with serial reached the window at ust microseconds, frame msc.
 */
public final class PresentEventTask extends PacketBase {
    public final PresentExtension extension;
    public final int eventId;
    public final WindowNode window;
    public final int serial;
    public final long ust;
    public final long msc;

    public PresentEventTask(PresentExtension extension, int eventId, WindowNode window, int serial, long ust, long msc) {
        super(35);
        this.extension = extension;
        this.eventId = eventId;
        this.window = window;
        this.serial = serial;
        this.ust = ust;
        this.msc = msc;
    }

    @Override
    public final void write(short sequenceNumber, XOutputStream stream) throws IOException {
        try (StreamLock lock = new StreamLock(stream)) {
            stream.writeByte(code);
            stream.writeByte(extension.majorOpcode);
            stream.writeShort(sequenceNumber);
            // Two 4-byte units beyond 32 bytes; event type 1 CompleteNotify, kind Pixmap, mode Copy.
            stream.writeInt(2);
            stream.writeShort((short) 1);
            stream.writeByte((byte) 0);
            stream.writeByte((byte) 0);
            stream.writeInt(eventId);
            stream.writeInt(window.id);
            stream.writeInt(serial);
            stream.writeInt((int) ust);
            stream.writeInt((int) (ust >>> 32));
            stream.writeInt((int) msc);
            stream.writeInt((int) (msc >>> 32));
        }
    }
}
