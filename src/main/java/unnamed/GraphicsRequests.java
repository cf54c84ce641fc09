/*
 * Runs the core X requests that make and free pixmaps and graphics contexts and draw into
 * drawables. Each handler reads its fields from the request stream in wire order, turns ids into
 * objects through findDrawable and findGC, which throw RequestException with the failing id, and
 * then changes the server's resource tables or draws. Drawing runs inside synchronized on the
 * target drawable's lock. Created pixmaps and contexts go both into the server's table and into
 * client.requests. Only copyArea writes back to the client, through the output stream.
 */
package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.StreamLock;
import com.normebex.emucorep.guest.internal.xconnector.XInputStream;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;
import com.normebex.emucorep.guest.internal.xserver.Drawable;
import com.normebex.emucorep.guest.internal.xserver.Pixmap;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The core pixmap, graphics context and drawing requests. Callers hold every manager lock;
 * drawing also holds the drawable's lock.
 */
public final class GraphicsRequests {
    /**
     * Only static handlers; never instantiated.
     */
    private GraphicsRequests() {
    }

    /**
     * The drawable of a window or pixmap id; an InputOnly window has none to draw in.
     */
    public static Drawable findDrawable(KeyboardHandler server, int id) throws RequestException {
        // Windows are looked up first, so an id found in the window tree never reaches the pixmap
        // table.
        WindowNode window = server.windowTree.getWindow(id);
        if (window != null) {
            if (!window.hasDrawable()) {
                throw new RequestException(8, id);
            }
            return window.drawable;
        }
        Pixmap pixmap = server.pixmaps.find(id);
        if (pixmap == null) {
            throw new RequestException(9, id);
        }
        return pixmap.drawable;
    }

    public static GraphicsContext findGC(KeyboardHandler server, int id) throws RequestException {
        GraphicsContext gc = server.graphicContexts.find(id);
        if (gc == null) {
            throw new RequestException(13, id);
        }
        return gc;
    }

    /**
     * CreatePixmap (53): depth 1 or 24, in client.opcode.
     */
    public static void createPixmap(ClientConnection client, XInputStream input) throws RequestException {
        KeyboardHandler server = client.manager;
        int id = input.readInt();
        // The drawable argument is only checked to exist; the new pixmap's format comes from the
        // screen, not from it.
        findDrawable(server, input.readInt());
        short width = input.readShort();
        short height = input.readShort();
        RequestHandlers.checkNewId(client, id);
        // With a 24-bit screen visual, opcode 1 or 24 passes; opcode 8, or a zero or negative
        // size, throws error 2 carrying the depth.
        if (width <= 0 || height <= 0 || (client.opcode != 1 && client.opcode != server.screen.visual.depth)) {
            throw new RequestException(2, client.opcode);
        }
        // Depth 1 gets the screen's bitmap visual; any other accepted depth gets the screen
        // visual.
        Drawable drawable = server.drawableManager.createDrawable(id, width, height, client.opcode == 1 ? server.screen.bitmapVisual : server.screen.visual);
        Pixmap pixmap = new Pixmap(drawable);
        server.pixmaps.addResource(pixmap);
        client.requests.add(pixmap);
    }

    /**
     * FreePixmap (54).
     */
    public static void freePixmap(ClientConnection client, XInputStream input) throws RequestException {
        KeyboardHandler server = client.manager;
        int id = input.readInt();
        Pixmap pixmap = server.pixmaps.find(id);
        if (pixmap == null) {
            throw new RequestException(4, id);
        }
        // The pixmap's drawable was created under the same id, so the drawable is removed by that
        // id after the pixmap leaves the table.
        server.pixmaps.freeResource(pixmap);
        server.drawableManager.removeDrawable(id);
    }

    /**
     * Reads a GC value list: one int for each of the 23 value-mask bits set. Kept are function
     * (bit 0), foreground (2), background (3) and graphics-exposures (16); line, fill, tile, font,
     * clip and dash values do not change the solid drawing done here.
     */
    public static void applyValues(GraphicsContext gc, XInputStream input, int valueMask) {
        // Values arrive in ascending mask-bit order, and every set bit consumes one int even when
        // ignored, so the stream stays aligned. Mask 13 (bits 0, 2, 3) reads three ints: function,
        // foreground, background.
        for (int bit = 0; bit < 23; bit++) {
            if ((valueMask & (1 << bit)) == 0) {
                continue;
            }
            int value = input.readInt();
            if (bit == 0) {
                // The low four bits select one of the 16 X functions, and the plus one gives
                // Drawable's numbering: GXcopy 3 becomes 4.
                gc.function = (value & 15) + 1;
            } else if (bit == 2) {
                gc.foreground = value;
            } else if (bit == 3) {
                gc.background = value;
            } else if (bit == 16) {
                gc.graphicsExposures = value != 0;
            }
        }
    }

    /**
     * CreateGC (55).
     */
    public static void createGC(ClientConnection client, XInputStream input) throws RequestException {
        KeyboardHandler server = client.manager;
        int id = input.readInt();
        // As in createPixmap, the drawable is only checked to exist.
        findDrawable(server, input.readInt());
        RequestHandlers.checkNewId(client, id);
        GraphicsContext gc = new GraphicsContext(id);
        // The value mask follows the drawable id, and its value list follows the mask.
        applyValues(gc, input, input.readInt());
        server.graphicContexts.addResource(gc);
        client.requests.add(gc);
    }

    /**
     * ChangeGC (56).
     */
    public static void changeGC(ClientConnection client, XInputStream input) throws RequestException {
        GraphicsContext gc = findGC(client.manager, input.readInt());
        applyValues(gc, input, input.readInt());
    }

    /**
     * FreeGC (60).
     */
    public static void freeGC(ClientConnection client, XInputStream input) throws RequestException {
        GraphicsContext gc = findGC(client.manager, input.readInt());
        // Removes the context from the server table; drawables are untouched.
        client.manager.graphicContexts.freeResource(gc);
    }

    /**
     * CopyArea (62), between drawables of one depth. Parts of the source outside it are not
     * reported as exposed: with graphics-exposures on, a NoExpose event (14) follows.
     */
    public static void copyArea(ClientConnection client, XInputStream input, XOutputStream output) throws IOException, RequestException {
        KeyboardHandler server = client.manager;
        Drawable source = findDrawable(server, input.readInt());
        Drawable destination = findDrawable(server, input.readInt());
        GraphicsContext gc = findGC(server, input.readInt());
        short sourceX = input.readShort();
        short sourceY = input.readShort();
        short x = input.readShort();
        short y = input.readShort();
        short width = input.readShort();
        short height = input.readShort();
        // All fields are read before this check, so the request is fully consumed when it throws.
        if (source.format.depth != destination.format.depth) {
            throw new RequestException(8, destination.id);
        }
        // Only the destination's lock is taken; the source is read inside it.
        synchronized (destination.lock) {
            destination.copyArea(sourceX, sourceY, x, y, width, height, source, gc.function);
        }
        if (gc.graphicsExposures) {
            // The StreamLock keeps the 32-byte event whole on the shared stream: 1+1+2+4+2+1
            // header bytes plus 21 padding.
            try (StreamLock lock = new StreamLock(output)) {
                output.writeByte((byte) 14);
                output.writeByte((byte) 0);
                output.writeShort(client.sequenceNumber);
                output.writeInt(destination.id);
                // Minor opcode 0, then major opcode 62 for CopyArea.
                output.writeShort((short) 0);
                output.writeByte((byte) 62);
                output.writePadding(21);
            }
        }
    }

    /**
     * FillPoly (69) in the foreground; with coordinate mode 1 (Previous) each point after the
     * first is relative to the one before.
     */
    public static void fillPoly(ClientConnection client, XInputStream input) throws RequestException {
        KeyboardHandler server = client.manager;
        Drawable drawable = findDrawable(server, input.readInt());
        GraphicsContext gc = findGC(server, input.readInt());
        // One byte is skipped before the coordinate mode and two after it.
        input.skip(1);
        byte coordinateMode = input.readByte();
        input.skip(2);
        // Each point is two shorts, so 12 pending bytes give 3 points.
        int count = client.getPendingBytes() / 4;
        int[] xs = new int[count];
        int[] ys = new int[count];
        for (int i = 0; i < count; i++) {
            xs[i] = input.readShort();
            ys[i] = input.readShort();
            // With mode 1, points (10,10), (5,0), (0,5) become (10,10), (15,10), (15,15).
            if (coordinateMode == 1 && i > 0) {
                xs[i] += xs[i - 1];
                ys[i] += ys[i - 1];
            }
        }
        synchronized (drawable.lock) {
            drawable.fillPolygon(xs, ys, count, gc.foreground, gc.function);
        }
    }

    /**
     * PolyFillRectangle (70) in the foreground.
     */
    public static void polyFillRectangle(ClientConnection client, XInputStream input) throws RequestException {
        KeyboardHandler server = client.manager;
        Drawable drawable = findDrawable(server, input.readInt());
        GraphicsContext gc = findGC(server, input.readInt());
        // The lock covers the whole list, so no other drawing lands between its rectangles.
        synchronized (drawable.lock) {
            // Each rectangle takes 8 bytes: x, y, width, height.
            while (client.getPendingBytes() >= 8) {
                short x = input.readShort();
                short y = input.readShort();
                // Width and height are unsigned 16-bit, so a raw short of -1 reads as 65535.
                int width = input.readShort() & 0xFFFF;
                int height = input.readShort() & 0xFFFF;
                drawable.fillRect(x, y, width, height, gc.foreground, gc.function);
            }
        }
    }

    /**
     * PutImage (72): client.opcode is the format (0 XYBitmap, 1 XYPixmap, 2 ZPixmap); XYPixmap and
     * ZPixmap must have the drawable's depth, XYBitmap depth 1.
     */
    public static void putImage(ClientConnection client, XInputStream input) throws RequestException {
        KeyboardHandler server = client.manager;
        Drawable drawable = findDrawable(server, input.readInt());
        GraphicsContext gc = findGC(server, input.readInt());
        short width = input.readShort();
        short height = input.readShort();
        short x = input.readShort();
        short y = input.readShort();
        // Both bytes are unsigned; masking keeps values above 127 positive.
        int leftPad = input.readByte() & 0xFF;
        int depth = input.readByte() & 0xFF;
        input.skip(2);
        int format = client.opcode;
        // XYBitmap needs depth 1 whatever the drawable's depth; the other formats need the
        // drawable's depth.
        if (format == 0 ? depth != 1 : depth != drawable.format.depth) {
            throw new RequestException(8, drawable.id);
        }
        // Only depth-1 XYPixmaps are drawn: deeper ones come plane by plane.
        if (format == 1 && depth != 1) {
            throw new RequestException(17, 0);
        }
        // Bitmap rows pad to 32 bits: leftPad 0 and width 10 give (0+10+31)/32*4 = 4 bytes. A deep
        // ZPixmap takes 4 bytes a pixel: width 10 gives 40.
        int rowLength = format != 2 || depth == 1 ? (leftPad + width + 31) / 32 * 4 : width * 4;
        // Fewer pending bytes than rowLength times height throws error 16.
        if (client.getPendingBytes() < rowLength * height) {
            throw new RequestException(16, 0);
        }
        // Every pending byte is read, so any bytes after the image rows are consumed too.
        ByteBuffer image = input.readBuffer(client.getPendingBytes());
        synchronized (drawable.lock) {
            // Foreground and background are passed for the bitmap formats, whose set and clear
            // bits take those colours.
            drawable.putImage(format, depth, x, y, width, height, leftPad, image, gc.foreground, gc.background, gc.function);
        }
    }
}
