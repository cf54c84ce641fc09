package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.StreamLock;
import com.normebex.emucorep.guest.internal.xconnector.XInputStream;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;

import java.io.IOException;

/**
 * BIG-REQUESTS: after Enable (minor opcode 0) a request whose length field is 0 carries its
 * length in the next 4 bytes.
 */
public final class BigRequestsExtension extends BaseExtension {
    /**
     * The longest request in 4-byte units: 16 MiB.
     */
    public static final int MAXIMUM_REQUEST_LENGTH = 4194303;

    public BigRequestsExtension(KeyboardHandler xServer) {
        // Major opcode 130.
        super(xServer, (byte) -126);
    }

    @Override
    public final String getName() {
        return "BIG-REQUESTS";
    }

    @Override
    public final void handle(ClientConnection client, XInputStream inputStream, XOutputStream outputStream) throws IOException, RequestException {
        if (client.opcode != 0) {
            throw new RequestException(1, 0);
        }
        client.flags |= RequestHandlers.BIG_REQUESTS_ENABLED;
        try (StreamLock lock = new StreamLock(outputStream)) {
            outputStream.writeByte((byte) 1);
            outputStream.writeByte((byte) 0);
            outputStream.writeShort(client.sequenceNumber);
            outputStream.writeInt(0);
            outputStream.writeInt(MAXIMUM_REQUEST_LENGTH);
            outputStream.writePadding(20);
        }
    }
}
