/*
 * Writes a request about a window to an output stream in one of two layouts, chosen by mode. The
 * constructor that takes a width and height sets mode 1 and uses those values. The window-only
 * constructor sets mode 0 and copies the window's size at construction time, so later resizes of
 * the window are not seen. Each write holds a StreamLock around its fields and closes it whether
 * the write succeeds or fails.
 */
package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;

import java.io.IOException;
import com.normebex.emucorep.guest.internal.xconnector.StreamLock;

public final class ModeWriter extends PacketBase {
    public final int mode;
    public final WindowNode target;
    public final short width;
    public final short height;

    public ModeWriter(WindowNode window, short width, short height) {
        super(25);
        this.mode = 1;
        this.target = window;
        this.width = width;
        this.height = height;
    }

    public ModeWriter(WindowNode window) {
        super(12);
        this.mode = 0;
        this.target = window;
        this.width = window.width;
        this.height = window.height;
    }

    @Override
    public final void write(short sequenceNumber, XOutputStream stream) throws IOException {
        switch (this.mode) {
            case 0: {
                // Counting padding in bytes, this layout is 18 bytes of fields plus 14 of padding,
                // 32 bytes in all.
                StreamLock lock = new StreamLock(stream);
                try {
                    stream.writeByte(this.code);
                    stream.writeByte((byte) 0);
                    stream.writeShort(sequenceNumber);
                    stream.writeInt(this.target.id);
                    stream.writeShort((short) 0);
                    stream.writeShort((short) 0);
                    stream.writeShort(this.width);
                    stream.writeShort(this.height);
                    stream.writeShort((short) 0);
                    stream.writePadding(14);
                } catch (Throwable failure) {
                    try {
                        lock.close();
                    } catch (Throwable closeFailure) {
                        // A failure from close is attached as suppressed, so the write error
                        // remains the one thrown. The lock is closed on both paths.
                        failure.addSuppressed(closeFailure);
                    }
                    throw failure;
                }
                lock.close();
                return;
            }
            default: {
                StreamLock lock = new StreamLock(stream);
                try {
                    stream.writeByte(this.code);
                    stream.writeByte((byte) 0);
                    stream.writeShort(sequenceNumber);
                    stream.writeInt(this.target.id);
                    stream.writeShort(this.width);
                    stream.writeShort(this.height);
                    // Here 12 bytes of fields plus 20 of padding give the same 32-byte total.
                    stream.writePadding(20);
                } catch (Throwable failure) {
                    try {
                        lock.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                    throw failure;
                }
                lock.close();
                return;
            }
        }
    }
}
