package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.XInputStream;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;

import java.io.IOException;

/**
 * An X extension: its name and major opcode, and the handler of its requests, which finds the
 * minor opcode in client.opcode.
 */
public abstract class BaseExtension {
    public final KeyboardHandler xServer;
    public final byte majorOpcode;

    public BaseExtension(KeyboardHandler xServer, byte majorOpcode) {
        this.xServer = xServer;
        this.majorOpcode = majorOpcode;
    }

    public abstract String getName();

    public abstract void handle(ClientConnection client, XInputStream inputStream, XOutputStream outputStream) throws IOException, RequestException;
}
