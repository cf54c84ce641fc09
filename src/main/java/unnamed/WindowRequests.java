/*
 * Handles the X core requests that create, inspect, change, map, unmap and destroy windows. Each
 * handler reads the request body from an XInputStream and writes any reply to an XOutputStream.
 * Requests on an existing window look it up through findWindow, which raises BadWindow for an
 * unknown id, while getGeometry also accepts pixmaps. createWindow registers the new node with its
 * parent, the window tree and the client, then passes the remaining value list to applyAttributes,
 * which changeWindowAttributes also uses. Mapping, unmapping and destroying are handed to the
 * window tree.
 */
package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.StreamLock;
import com.normebex.emucorep.guest.internal.xconnector.XInputStream;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;
import com.normebex.emucorep.guest.internal.xserver.Drawable;
import com.normebex.emucorep.guest.internal.xserver.Pixmap;

import java.io.IOException;

/**
 * The core window requests. Callers hold every manager lock.
 */
public final class WindowRequests {
    private WindowRequests() {
    }

    public static WindowNode findWindow(KeyboardHandler server, int id) throws RequestException {
        WindowNode window = server.windowTree.getWindow(id);
        if (window == null) {
            // Error 3 is the X BadWindow code, and it carries the unknown id as its bad value.
            throw new RequestException(3, id);
        }
        return window;
    }

    /**
     * CreateWindow (1): depth 0 or 24; class 2 (InputOnly) windows, and class 0 under an InputOnly
     * parent, get no drawable.
     */
    public static void createWindow(ClientConnection client, XInputStream input) throws RequestException {
        KeyboardHandler server = client.manager;
        int id = input.readInt();
        WindowNode parent = findWindow(server, input.readInt());
        short x = input.readShort();
        short y = input.readShort();
        short width = input.readShort();
        short height = input.readShort();
        // Every fixed field is read before any check, with border width and visual skipped, so the
        // stream sits at the value list when applyAttributes runs.
        input.skip(2);
        short windowClass = input.readShort();
        input.skip(4);
        int valueMask = input.readInt();
        RequestHandlers.checkNewId(client, id);
        // Sizes are read as signed shorts, so a width above 32767 is refused too: 40000 reads as
        // -25536 and raises error 2 (BadValue).
        if (width <= 0 || height <= 0) {
            throw new RequestException(2, 0);
        }
        // client.opcode is checked as the requested depth, which must be 0 or the screen visual's
        // depth, or else error 8 (BadMatch) is raised.
        if (client.opcode != 0 && client.opcode != server.screen.visual.depth) {
            throw new RequestException(8, client.opcode);
        }
        // Class 0 takes its kind from the parent, which is judged here by whether the parent has a
        // drawable.
        boolean inputOnly = windowClass == 2 || (windowClass == 0 && !parent.hasDrawable());
        Drawable drawable = inputOnly ? null : server.drawableManager.createDrawable(id, width, height, server.screen.visual);
        WindowNode window = new WindowNode(id, drawable, x, y, width, height, client);
        if (!inputOnly) {
            // An InputOutput window is shown, and so are its children (an InputOnly one has no picture).
            window.hitTester.flags.add(HitTester.SHOWN | HitTester.CHILDREN_SHOWN);
        }
        window.parent = parent;
        parent.children.add(window);
        server.windowTree.windowsById.put(id, window);
        client.requests.add(window);
        applyAttributes(client, window, input, valueMask);
    }

    /**
     * Reads a window value list: one int for each of the 15 value-mask bits set. Kept are
     * override-redirect (bit 9), the client's event mask (bit 11) and the do-not-propagate mask
     * (bit 12); backgrounds, borders, gravities, backing store, colormap and cursor change nothing
     * this server shows.
     */
    public static void applyAttributes(ClientConnection client, WindowNode window, XInputStream input, int valueMask) {
        // Each set bit consumes one int even when its value is ignored, which keeps the stream
        // aligned: mask 0x0A00 (bits 9 and 11) reads two ints, setting override-redirect first and
        // then the event mask.
        for (int bit = 0; bit < 15; bit++) {
            if ((valueMask & (1 << bit)) == 0) {
                continue;
            }
            int value = input.readInt();
            if (bit == 9) {
                if (value != 0) {
                    window.hitTester.flags.add(512);
                } else {
                    // Clearing works on the raw bits, so only flag 512, the override-redirect
                    // marker, is removed.
                    window.hitTester.flags.bits &= ~512;
                }
            } else if (bit == 11) {
                client.setDrawableBuffer(window, new IntBitSet(value));
            } else if (bit == 12) {
                window.hitTester.stopMask.bits = value;
            }
        }
    }

    /**
     * ChangeWindowAttributes (2).
     */
    public static void changeWindowAttributes(ClientConnection client, XInputStream input) throws RequestException {
        WindowNode window = findWindow(client.manager, input.readInt());
        // The window id is read before the mask to match the request layout; the rest of the body
        // is the value list.
        applyAttributes(client, window, input, input.readInt());
    }

    /**
     * GetWindowAttributes (3): map state is Unmapped, Unviewable or Viewable, one below
     * getVisibilityMode.
     */
    public static void getWindowAttributes(ClientConnection client, XInputStream input, XOutputStream output) throws IOException, RequestException {
        KeyboardHandler server = client.manager;
        WindowNode window = findWindow(server, input.readInt());
        // The entry this client registered for the window supplies the your-event-mask field; when
        // there is none, 0 is sent.
        HandlerEntry own = (HandlerEntry) client.drawableHandlers.get(window);
        try (StreamLock lock = new StreamLock(output)) {
            output.writeByte((byte) 1);
            output.writeByte((byte) 0);
            output.writeShort(client.sequenceNumber);
            // Reply length 3 counts four-byte units beyond the 32-byte header, which gives a
            // 44-byte reply.
            output.writeInt(3);
            output.writeInt(window.hasDrawable() ? window.drawable.format.id : 0);
            // Class 1 is InputOutput and class 2 InputOnly, told apart by whether the window has a
            // drawable.
            output.writeShort((short) (window.hasDrawable() ? 1 : 2));
            // Bit gravity Forget, window gravity NorthWest, all backing planes, backing pixel 0.
            output.writeByte((byte) 0);
            output.writeByte((byte) 1);
            output.writeInt(-1);
            output.writeInt(0);
            output.writeByte((byte) 0);
            output.writeByte((byte) 1);
            output.writeByte((byte) (window.getVisibilityMode() - 1));
            output.writeByte((byte) (window.hitTester.flags.contains(512) ? 1 : 0));
            output.writeInt(server.screen.colormapId);
            output.writeInt(window.computeMask().bits);
            output.writeInt(own != null ? own.mask.bits : 0);
            output.writeShort((short) window.hitTester.stopMask.bits);
            output.writePadding(2);
        }
    }

    /**
     * DestroyWindow (4): the root is left alone.
     */
    public static void destroyWindow(ClientConnection client, XInputStream input) throws RequestException {
        WindowNode window = findWindow(client.manager, input.readInt());
        // The tree is given the id, not the node found above; the lookup here only raises
        // BadWindow for an unknown id.
        client.manager.windowTree.destroyWindowById(window.id);
    }

    /**
     * MapWindow (8).
     */
    public static void mapWindow(ClientConnection client, XInputStream input) throws RequestException {
        WindowNode window = findWindow(client.manager, input.readInt());
        client.manager.windowTree.mapWindow(window);
    }

    /**
     * MapSubwindows (9): the children, bottom first.
     */
    public static void mapSubwindows(ClientConnection client, XInputStream input) throws RequestException {
        WindowNode window = findWindow(client.manager, input.readInt());
        // Each child is mapped with the same tree call as MapWindow, in the order childrenView
        // yields.
        for (Object child : window.childrenView) {
            client.manager.windowTree.mapWindow((WindowNode) child);
        }
    }

    /**
     * UnmapWindow (10).
     */
    public static void unmapWindow(ClientConnection client, XInputStream input) throws RequestException {
        WindowNode window = findWindow(client.manager, input.readInt());
        client.manager.windowTree.unmapWindow(window);
    }

    /**
     * GetGeometry (14) of a window (origin in its parent) or a pixmap; borders are 0 wide.
     */
    public static void getGeometry(ClientConnection client, XInputStream input, XOutputStream output) throws IOException, RequestException {
        KeyboardHandler server = client.manager;
        int id = input.readInt();
        WindowNode window = server.windowTree.getWindow(id);
        // Both tables are searched because the id may name either a window or a pixmap; error 9 is
        // BadDrawable, raised when it names neither.
        Pixmap pixmap = server.pixmaps.find(id);
        if (window == null && pixmap == null) {
            throw new RequestException(9, id);
        }
        try (StreamLock lock = new StreamLock(output)) {
            output.writeByte((byte) 1);
            if (window != null) {
                // Depth is 0 for a window without a drawable, such as an InputOnly one.
                output.writeByte(window.hasDrawable() ? window.drawable.format.depth : 0);
            } else {
                output.writeByte(pixmap.drawable.format.depth);
            }
            output.writeShort(client.sequenceNumber);
            // Reply length 0 means the reply is exactly 32 bytes.
            output.writeInt(0);
            output.writeInt(server.windowTree.rootWindow.id);
            // A pixmap reports origin 0,0 and its drawable's size.
            output.writeShort(window != null ? window.originX : 0);
            output.writeShort(window != null ? window.originY : 0);
            output.writeShort(window != null ? window.width : pixmap.drawable.width);
            output.writeShort(window != null ? window.height : pixmap.drawable.height);
            output.writeShort((short) 0);
            output.writePadding(10);
        }
    }
}
