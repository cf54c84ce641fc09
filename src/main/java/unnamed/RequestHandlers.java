package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.ConnectionBase;
import com.normebex.emucorep.guest.internal.xconnector.RequestHandler;
import com.normebex.emucorep.guest.internal.xconnector.StreamLock;
import com.normebex.emucorep.guest.internal.xconnector.XInputStream;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;
import com.normebex.emucorep.guest.internal.xserver.Visual;

import java.io.IOException;

/**
 * The request handler of the X11 socket (kind 17): the connection setup, then one core or
 * extension request at a time, little-endian clients only. Each request runs under every manager
 * lock; a RequestException becomes an X error.
 */
public final class RequestHandlers implements RequestHandler {
    /**
     * ClientConnection.flags bits: the setup is done, BIG-REQUESTS is enabled.
     */
    public static final int CONNECTION_SET_UP = 1;
    public static final int BIG_REQUESTS_ENABLED = 2;
    public static final String VENDOR = "emucorep";
    public final int kind;

    public RequestHandlers(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handleRequest(ConnectionBase connection) throws IOException {
        if (kind != 17) {
            throw new IllegalStateException("No request handler of kind " + kind);
        }
        ClientConnection client = (ClientConnection) connection;
        XInputStream input = client.getInputStream();
        XOutputStream output = client.getOutputStream();
        if ((client.flags & CONNECTION_SET_UP) == 0) {
            return setUpConnection(client, input, output);
        }
        if (input.available() < 4) {
            return false;
        }
        int start = input.getPosition();
        byte opcode = input.readByte();
        byte data = input.readByte();
        int length = input.readShort() & 0xFFFF;
        int headerLength = 4;
        if (length == 0 && (client.flags & BIG_REQUESTS_ENABLED) != 0) {
            if (input.available() < 4) {
                input.setPosition(start);
                return false;
            }
            length = input.readInt();
            headerLength = 8;
        }
        int bodyLength = Math.max(0, length * 4 - headerLength);
        if (input.available() < bodyLength) {
            input.setPosition(start);
            return false;
        }
        client.sequenceNumber++;
        client.opcode = data;
        client.inputMark = input.getPosition();
        client.pendingMark = bodyLength;
        KeyboardHandler server = client.manager;
        server.lockAll();
        try {
            if (length == 0) {
                throw new RequestException(16, 0);
            }
            dispatch(client, opcode & 0xFF, input, output);
        } catch (RequestException error) {
            writeError(client, output, error, opcode);
        } finally {
            server.unlockAll();
        }
        client.flushOutput();
        return true;
    }

    public final void dispatch(ClientConnection client, int opcode, XInputStream input, XOutputStream output) throws IOException, RequestException {
        switch (opcode) {
            case 1: WindowRequests.createWindow(client, input); break;
            case 2: WindowRequests.changeWindowAttributes(client, input); break;
            case 3: WindowRequests.getWindowAttributes(client, input, output); break;
            case 4: WindowRequests.destroyWindow(client, input); break;
            case 8: WindowRequests.mapWindow(client, input); break;
            case 9: WindowRequests.mapSubwindows(client, input); break;
            case 10: WindowRequests.unmapWindow(client, input); break;
            case 14: WindowRequests.getGeometry(client, input, output); break;
            case 16: PropertyRequests.internAtom(client, input, output); break;
            case 17: PropertyRequests.getAtomName(client, input, output); break;
            case 18: PropertyRequests.changeProperty(client, input); break;
            case 19: PropertyRequests.deleteProperty(client, input); break;
            case 20: PropertyRequests.getProperty(client, input, output); break;
            case 43: getInputFocus(client, output); break;
            case 53: GraphicsRequests.createPixmap(client, input); break;
            case 54: GraphicsRequests.freePixmap(client, input); break;
            case 55: GraphicsRequests.createGC(client, input); break;
            case 56: GraphicsRequests.changeGC(client, input); break;
            case 60: GraphicsRequests.freeGC(client, input); break;
            case 62: GraphicsRequests.copyArea(client, input, output); client.manager.contentDrawn(); break;
            case 69: GraphicsRequests.fillPoly(client, input); client.manager.contentDrawn(); break;
            case 70: GraphicsRequests.polyFillRectangle(client, input); client.manager.contentDrawn(); break;
            case 72: GraphicsRequests.putImage(client, input); client.manager.contentDrawn(); break;
            case 97: queryBestSize(client, input, output); break;
            case 98: queryExtension(client, input, output); break;
            case 99: listExtensions(client, output); break;
            case 101: KeyboardRequests.getKeyboardMapping(client, input, output); break;
            case 119: KeyboardRequests.getModifierMapping(client, output); break;
            case 127: break;
            default:
                for (BaseExtension extension : client.manager.extensions) {
                    if ((extension.majorOpcode & 0xFF) == opcode) {
                        extension.handle(client, input, output);
                        return;
                    }
                }
                throw new RequestException(1, 0);
        }
    }

    /**
     * Reads the setup request (byte order, protocol version, authorization, all ignored but the
     * byte order) and answers with the screen. A big-endian client is refused and disconnected.
     */
    public final boolean setUpConnection(ClientConnection client, XInputStream input, XOutputStream output) throws IOException {
        if (input.available() < 12) {
            return false;
        }
        int start = input.getPosition();
        byte byteOrder = input.readByte();
        input.skip(5);
        int nameLength = input.readShort() & 0xFFFF;
        int dataLength = input.readShort() & 0xFFFF;
        input.skip(2);
        int authorizationLength = padded(nameLength) + padded(dataLength);
        if (input.available() < authorizationLength) {
            input.setPosition(start);
            return false;
        }
        input.skip(authorizationLength);
        if (byteOrder != 'l') {
            String reason = "Only little-endian clients are served";
            try (StreamLock lock = new StreamLock(output)) {
                output.writeByte((byte) 0);
                output.writeByte((byte) reason.length());
                output.writeShort((short) 11);
                output.writeShort((short) 0);
                output.writeShort((short) (padded(reason.length()) / 4));
                output.writeString8(reason);
                output.writePadding(padded(reason.length()) - reason.length());
            }
            throw new IOException(reason);
        }
        client.flags |= CONNECTION_SET_UP;
        writeSetup(client, output);
        return true;
    }

    public final void writeSetup(ClientConnection client, XOutputStream output) throws IOException {
        KeyboardHandler server = client.manager;
        WindowNode root = server.windowTree.rootWindow;
        Visual visual = server.screen.visual;
        SurfaceSize size = server.surfaceSize;
        int vendorLength = padded(VENDOR.length());
        // The screen: 40 bytes, depth 24 with its one 24-byte visual, depth 1 with none.
        int screenLength = 40 + 8 + 24 + 8;
        try (StreamLock lock = new StreamLock(output)) {
            output.writeByte((byte) 1);
            output.writeByte((byte) 0);
            output.writeShort((short) 11);
            output.writeShort((short) 0);
            // In 4-byte units: 32 fixed bytes, two 8-byte pixmap formats, vendor and screen.
            output.writeShort((short) (8 + 2 * 2 + (vendorLength + screenLength) / 4));
            output.writeInt(1);
            output.writeInt(client.sessionId);
            output.writeInt(server.idAllocator.mask);
            output.writeInt(0);
            output.writeShort((short) VENDOR.length());
            output.writeShort((short) 65535);
            output.writeByte((byte) 1);
            output.writeByte((byte) 2);
            // LSBFirst images and bitmaps, 32-bit scanline units and padding, keycodes 8 to 255.
            output.writeByte((byte) 0);
            output.writeByte((byte) 0);
            output.writeByte((byte) 32);
            output.writeByte((byte) 32);
            output.writeByte((byte) 8);
            output.writeByte((byte) 255);
            output.writePadding(4);
            output.writeString8(VENDOR);
            output.writePadding(vendorLength - VENDOR.length());
            writePixmapFormat(output, 1, 1);
            writePixmapFormat(output, 24, 32);
            output.writeInt(root.id);
            output.writeInt(server.screen.colormapId);
            output.writeInt(0xFFFFFF);
            output.writeInt(0);
            output.writeInt(root.computeMask().bits);
            output.writeShort(size.width);
            output.writeShort(size.height);
            // Millimetres at 96 dots per inch.
            output.writeShort((short) (size.width * 254 / 960));
            output.writeShort((short) (size.height * 254 / 960));
            output.writeShort((short) 1);
            output.writeShort((short) 1);
            output.writeInt(visual.id);
            output.writeByte((byte) 0);
            output.writeByte((byte) 0);
            output.writeByte(visual.depth);
            output.writeByte((byte) 2);
            output.writeByte(visual.depth);
            output.writeByte((byte) 0);
            output.writeShort((short) 1);
            output.writePadding(4);
            output.writeInt(visual.id);
            // TrueColor, 8 bits per channel, 256 colormap entries, then the red, green and blue masks.
            output.writeByte((byte) 4);
            output.writeByte((byte) 8);
            output.writeShort((short) 256);
            output.writeInt(0xFF0000);
            output.writeInt(0xFF00);
            output.writeInt(0xFF);
            output.writePadding(4);
            output.writeByte((byte) 1);
            output.writeByte((byte) 0);
            output.writeShort((short) 0);
            output.writePadding(4);
        }
    }

    public static void writePixmapFormat(XOutputStream output, int depth, int bitsPerPixel) {
        output.writeByte((byte) depth);
        output.writeByte((byte) bitsPerPixel);
        output.writeByte((byte) 32);
        output.writePadding(5);
    }

    /**
     * Length rounded up to a multiple of 4.
     */
    public static int padded(int length) {
        return (length + 3) & ~3;
    }

    /**
     * An id a client creates a resource under must lie in its range and be free.
     */
    public static void checkNewId(ClientConnection client, int id) throws RequestException {
        KeyboardHandler server = client.manager;
        if (!client.matchesSession(id) || server.windowTree.getWindow(id) != null || server.pixmaps.find(id) != null || server.graphicContexts.find(id) != null) {
            throw new RequestException(14, id);
        }
    }

    public static void writeError(ClientConnection client, XOutputStream output, RequestException error, byte majorOpcode) throws IOException {
        try (StreamLock lock = new StreamLock(output)) {
            output.writeByte((byte) 0);
            output.writeByte(error.code);
            output.writeShort(client.sequenceNumber);
            output.writeInt(error.value);
            // The minor opcode is meaningful for extension requests only.
            output.writeShort((short) ((majorOpcode & 0x80) != 0 ? client.opcode & 0xFF : 0));
            output.writeByte(majorOpcode);
            output.writePadding(21);
        }
    }

    /**
     * GetInputFocus (43): the revert mode is focusMode - 1 (None, PointerRoot, Parent).
     */
    public static void getInputFocus(ClientConnection client, XOutputStream output) throws IOException {
        WindowTree tree = client.manager.windowTree;
        try (StreamLock lock = new StreamLock(output)) {
            output.writeByte((byte) 1);
            output.writeByte((byte) (tree.focusMode - 1));
            output.writeShort(client.sequenceNumber);
            output.writeInt(0);
            output.writeInt(tree.focusedWindow != null ? tree.focusedWindow.id : 0);
            output.writePadding(20);
        }
    }

    /**
     * QueryBestSize (97): any size is as good as asked for.
     */
    public static void queryBestSize(ClientConnection client, XInputStream input, XOutputStream output) throws IOException {
        input.skip(4);
        short width = input.readShort();
        short height = input.readShort();
        try (StreamLock lock = new StreamLock(output)) {
            output.writeByte((byte) 1);
            output.writeByte((byte) 0);
            output.writeShort(client.sequenceNumber);
            output.writeInt(0);
            output.writeShort(width);
            output.writeShort(height);
            output.writePadding(20);
        }
    }

    /**
     * QueryExtension (98): present with its major opcode, no events or errors of its own.
     */
    public static void queryExtension(ClientConnection client, XInputStream input, XOutputStream output) throws IOException {
        int nameLength = input.readShort() & 0xFFFF;
        input.skip(2);
        String name = input.readString8(nameLength);
        BaseExtension found = null;
        for (BaseExtension extension : client.manager.extensions) {
            if (extension.getName().equals(name)) {
                found = extension;
            }
        }
        try (StreamLock lock = new StreamLock(output)) {
            output.writeByte((byte) 1);
            output.writeByte((byte) 0);
            output.writeShort(client.sequenceNumber);
            output.writeInt(0);
            output.writeByte((byte) (found != null ? 1 : 0));
            output.writeByte(found != null ? found.majorOpcode : 0);
            output.writeByte((byte) 0);
            output.writeByte((byte) 0);
            output.writePadding(20);
        }
    }

    /**
     * ListExtensions (99): each name as a length byte and its characters, padded as a whole.
     */
    public static void listExtensions(ClientConnection client, XOutputStream output) throws IOException {
        BaseExtension[] extensions = client.manager.extensions;
        int namesLength = 0;
        for (BaseExtension extension : extensions) {
            namesLength += 1 + extension.getName().length();
        }
        try (StreamLock lock = new StreamLock(output)) {
            output.writeByte((byte) 1);
            output.writeByte((byte) extensions.length);
            output.writeShort(client.sequenceNumber);
            output.writeInt(padded(namesLength) / 4);
            output.writePadding(24);
            for (BaseExtension extension : extensions) {
                output.writeByte((byte) extension.getName().length());
                output.writeString8(extension.getName());
            }
            output.writePadding(padded(namesLength) - namesLength);
        }
    }
}
