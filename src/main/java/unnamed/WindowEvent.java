package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.StreamLock;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;

import java.io.IOException;

/**
 * The structure events of one window, sent to the handlers of event (the window itself or its
 * parent). kind 1 is DestroyNotify (17), 2 MapNotify (19), 3 MapRequest (20), 4 UnmapNotify (18).
 */
public final class WindowEvent extends PacketBase {
    public final WindowNode event;
    public final WindowNode window;
    public final int kind;

    public WindowEvent(WindowNode event, WindowNode window, int kind) {
        super(kind == 1 ? 17 : kind == 2 ? 19 : kind == 3 ? 20 : 18);
        this.event = event;
        this.window = window;
        this.kind = kind;
    }

    @Override
    public final void write(short sequenceNumber, XOutputStream stream) throws IOException {
        try (StreamLock lock = new StreamLock(stream)) {
            stream.writeByte(code);
            stream.writeByte((byte) 0);
            stream.writeShort(sequenceNumber);
            stream.writeInt(event.id);
            stream.writeInt(window.id);
            if (kind == 1 || kind == 3) {
                stream.writePadding(20);
            } else {
                // MapNotify carries override-redirect; UnmapNotify from-configure, always false here.
                stream.writeByte((byte) (kind == 2 && window.hitTester.flags.contains(512) ? 1 : 0));
                stream.writePadding(19);
            }
        }
    }
}
