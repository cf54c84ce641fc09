package unnamed;

import android.util.SparseBooleanArray;

import com.normebex.emucorep.guest.internal.xconnector.StreamLock;
import com.normebex.emucorep.guest.internal.xconnector.XInputStream;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;

import java.io.IOException;

/**
 * SYNC 3.1, its fences: Initialize (0), ListSystemCounters (1, none kept), CreateFence (14),
 * TriggerFence (15), ResetFence (16), DestroyFence (17) and QueryFence (18). fences holds each
 * fence's triggered state and is guarded by synchronizing on itself; Present triggers idle fences
 * through it. No error codes of its own are allocated, so an unknown fence is a BadValue.
 */
public final class SyncExtension extends BaseExtension {
    public final SparseBooleanArray fences = new SparseBooleanArray();

    public SyncExtension(KeyboardHandler xServer) {
        // Major opcode 131.
        super(xServer, (byte) -125);
    }

    @Override
    public final String getName() {
        return "SYNC";
    }

    @Override
    public final void handle(ClientConnection client, XInputStream inputStream, XOutputStream outputStream) throws IOException, RequestException {
        switch (client.opcode) {
            case 0:
                try (StreamLock lock = new StreamLock(outputStream)) {
                    outputStream.writeByte((byte) 1);
                    outputStream.writeByte((byte) 0);
                    outputStream.writeShort(client.sequenceNumber);
                    outputStream.writeInt(0);
                    outputStream.writeByte((byte) 3);
                    outputStream.writeByte((byte) 1);
                    outputStream.writePadding(22);
                }
                return;
            case 1:
                try (StreamLock lock = new StreamLock(outputStream)) {
                    outputStream.writeByte((byte) 1);
                    outputStream.writeByte((byte) 0);
                    outputStream.writeShort(client.sequenceNumber);
                    outputStream.writeInt(0);
                    outputStream.writeInt(0);
                    outputStream.writePadding(20);
                }
                return;
            case 14: {
                GraphicsRequests.findDrawable(xServer, inputStream.readInt());
                int id = inputStream.readInt();
                boolean triggered = inputStream.readByte() != 0;
                RequestHandlers.checkNewId(client, id);
                synchronized (fences) {
                    fences.put(id, triggered);
                }
                return;
            }
            case 15:
            case 16:
            case 17:
            case 18: {
                int id = inputStream.readInt();
                boolean triggered;
                synchronized (fences) {
                    if (fences.indexOfKey(id) < 0) {
                        throw new RequestException(2, id);
                    }
                    triggered = fences.get(id);
                    if (client.opcode == 17) {
                        fences.delete(id);
                    } else if (client.opcode != 18) {
                        fences.put(id, client.opcode == 15);
                    }
                }
                if (client.opcode == 18) {
                    try (StreamLock lock = new StreamLock(outputStream)) {
                        outputStream.writeByte((byte) 1);
                        outputStream.writeByte((byte) 0);
                        outputStream.writeShort(client.sequenceNumber);
                        outputStream.writeInt(0);
                        outputStream.writeByte((byte) (triggered ? 1 : 0));
                        outputStream.writePadding(23);
                    }
                }
                return;
            }
            default:
                throw new RequestException(1, 0);
        }
    }
}
