package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;

import java.io.IOException;

/**
 * An X event: 32 bytes starting with its code, written with the receiving client's sequence
 * number.
 */
public abstract class PacketBase {
    public final byte code;

    public PacketBase(int code) {
        this.code = (byte) code;
    }

    public abstract void write(short sequenceNumber, XOutputStream stream) throws IOException;
}
