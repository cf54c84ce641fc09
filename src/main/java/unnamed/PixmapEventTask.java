/*
 * Writes a Present IdleNotify generic event to the client: code 35, the extension's major opcode,
 * the sequence number, then event type 2 with the event id, window id, serial, pixmap id and idle
 * fence. The fields are fixed when the task is made; write only serializes them. All the bytes are
 * written inside the scope of one StreamLock on the stream.
 */
package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.StreamLock;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;
import com.normebex.emucorep.guest.internal.xserver.Pixmap;

import java.io.IOException;

/**
 * PresentIdleNotify: a generic event (35) of the Present extension telling that the pixmap with
 * serial may be reused, its idle fence triggered.
 */
public final class PixmapEventTask extends PacketBase {
    public final PresentExtension extension;
    public final int eventId;
    public final WindowNode window;
    public final Pixmap pixmap;
    public final int serial;
    public final int idleFence;

    public PixmapEventTask(PresentExtension extension, int eventId, WindowNode window, Pixmap pixmap, int serial, int idleFence) {
        // 35 is the generic event code, stored as code and written as the first byte.
        super(35);
        this.extension = extension;
        this.eventId = eventId;
        this.window = window;
        this.pixmap = pixmap;
        this.serial = serial;
        this.idleFence = idleFence;
    }

    @Override
    public final void write(short sequenceNumber, XOutputStream stream) throws IOException {
        // try-with-resources closes the lock even when a write throws partway through the event.
        try (StreamLock lock = new StreamLock(stream)) {
            stream.writeByte(code);
            stream.writeByte(extension.majorOpcode);
            stream.writeShort(sequenceNumber);
            // No units beyond 32 bytes; event type 2 IdleNotify.
            stream.writeInt(0);
            stream.writeShort((short) 2);
            // Two pad bytes after the type: 1+1+2+4+2+2 header bytes plus five 4-byte fields make
            // 32 bytes, which matches the length of 0 written above.
            stream.writePadding(2);
            stream.writeInt(eventId);
            stream.writeInt(window.id);
            stream.writeInt(serial);
            stream.writeInt(pixmap.id);
            stream.writeInt(idleFence);
        }
    }
}
