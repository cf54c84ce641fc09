/*
 * Serializes a window request as a fixed-layout packet. It writes the inherited code, the opcode,
 * the sequence number and the timestamp, then three 32-bit window ids, four 16-bit geometry
 * values, the visual bits and two trailing bytes. Writing happens while a StreamLock on the stream
 * is held. The lock is closed both on success and on failure, and a failure while closing is
 * attached as suppressed.
 */
package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;

import java.io.IOException;
import com.normebex.emucorep.guest.internal.xconnector.StreamLock;

public final class RequestPacket extends PacketBase {
    public final byte opcode;
    public final WindowNode parentId;
    public final WindowNode windowId;
    public final int timestamp;
    public final WindowNode extraId;
    public final IntBitSet visual;
    public final short x,y,width,height;
    public RequestPacket(int id, byte opcode, WindowNode wid, WindowNode pid, WindowNode eid, short x, short y, short width, short height, IntBitSet visual) {
        super(id);
        this.opcode = opcode;
        // Epoch milliseconds cut to their low 32 bits, so the value wraps and may be negative. It
        // is taken at construction, not at write time.
        this.timestamp = (int) System.currentTimeMillis();
        this.windowId = wid;
        this.parentId = pid;
        this.extraId = eid;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.visual = visual;
    }

    @Override
    public final void write(short seq, XOutputStream xos) throws IOException {
        StreamLock util = new StreamLock(xos);
        try
        {
            xos.writeByte(code);
            xos.writeByte(opcode);
            xos.writeShort(seq);
            xos.writeInt(timestamp);
            xos.writeInt(windowId.id);
            xos.writeInt(parentId.id);
            ServerResource extra = extraId;
            // A missing extra window is sent as id 0.
            xos.writeInt(extra != null ? extra.id : 0);
            xos.writeShort(x);
            xos.writeShort(y);
            xos.writeShort(width);
            xos.writeShort(height);
            // Only the low 16 bits of visual.bits fit in this field.
            xos.writeShort((short)visual.bits);
            xos.writeByte((byte)1);
            xos.writeByte((byte)0);
        }
        catch (Throwable throwable) {
            try
            {
                util.close();
            }
            catch (Throwable suppressedThrowable)
            {
                throwable.addSuppressed(suppressedThrowable);
            }
            throw throwable;
        }
        util.close();
    }
}
