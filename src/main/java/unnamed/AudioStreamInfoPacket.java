/*
 * Builds one fixed 32-byte binary record describing a stream between two windows and writes it to
 * an XOutputStream. The constructor captures every value, including a timestamp, and write emits
 * them in a fixed order with the caller's sequence number. The StreamLock around the writes is
 * closed by try-with-resources even when a write throws.
 */
package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;

import java.io.IOException;
import com.normebex.emucorep.guest.internal.xconnector.StreamLock;

public final class AudioStreamInfoPacket extends PacketBase {
    public final short bottom;
    public final boolean enabled;
    public final int flags;
    public final int format;
    public final IntBitSet mode;
    public final short left;
    public final short right;
    public final WindowNode sourceId;
    public final WindowNode targetId;
    public final int timestamp;
    public final short top;

    public AudioStreamInfoPacket(int n, int n2, WindowNode windowNode, WindowNode windowNode2, short s, short s2, short s3, short s4, IntBitSet intBitSet, int n3, boolean bl) {
        super(n);
        this.format = n2;
        // Only the low 32 bits of the millisecond clock survive the cast, and the time is taken at
        // construction, not when the packet is written.
        this.timestamp = (int)System.currentTimeMillis();
        this.sourceId = windowNode;
        this.targetId = windowNode2;
        this.left = s;
        this.top = s2;
        this.right = s3;
        this.bottom = s4;
        this.mode = intBitSet;
        this.flags = n3;
        this.enabled = bl;
    }

    @Override
    public void write(final short sequence, final XOutputStream xOutputStream) throws IOException {
        try (final StreamLock start = new StreamLock(xOutputStream)) {
            xOutputStream.writeByte(this.code);
            // format and flags are held one-based and sent as value minus one, so a format of 1
            // goes out as byte 0.
            xOutputStream.writeByte((byte)(this.format - 1));
            xOutputStream.writeShort(sequence);
            xOutputStream.writeInt(this.timestamp);
            xOutputStream.writeInt(this.sourceId.id);
            xOutputStream.writeInt(this.targetId.id);
            xOutputStream.writeInt(0);
            xOutputStream.writeShort(this.left);
            xOutputStream.writeShort(this.top);
            xOutputStream.writeShort(this.right);
            xOutputStream.writeShort(this.bottom);
            // Only the low 16 bits of the mode bits fit in the short.
            xOutputStream.writeShort((short)this.mode.bits);
            xOutputStream.writeByte((byte)(this.flags - 1));
            xOutputStream.writeByte((byte)(this.enabled ? 1 : 0));
        }
    }
}
