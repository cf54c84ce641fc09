/*
 * Runs the app's X server on an unused display socket and checks what clients see and what lands
 * in its window tree. Each test picks a display with freeDisplay, builds a KeyboardHandler for a
 * surface size, serves it through an XConnectorEpoll on that socket, and destroys the connector in
 * a finally block. The helpers share little-endian request and read buffers to speak raw X11:
 * createAndMapWindow does the connection setup, and mappedChild and logoPainted read the server's
 * window tree only between lockAll and unlockAll.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.normebex.emucorep.guest.internal.xconnector.XConnectorEpoll;
import com.normebex.emucorep.guest.internal.xserver.Drawable;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.Channels;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's X server on a display socket: Debian's xdpyinfo and xlogo, when installed, connect,
 * and xlogo maps its window and paints the logo into it; without them the test speaks the
 * connection setup, CreateWindow and MapWindow itself.
 */
@RunWith(RobolectricTestRunner.class)
public final class X11ServerTest {
    @Test
    public void aClientConnectsAndMapsAWindow() throws Exception {
        // freeDisplay skips displays that already have a socket or lock file, so another X server
        // on this machine is never taken over.
        int display = freeDisplay();
        KeyboardHandler server = new KeyboardHandler(new SurfaceSize(640, 480));
        SocketPath socket = SocketPath.of("/tmp", ".X11-unix/X" + display);
        XConnectorEpoll connector = new XConnectorEpoll(socket, new ClientFactory(9, server), new RequestHandlers(17));
        connector.start();
        try {
            // Both binaries must be executable for the real-client path; if either is missing, the
            // test falls back to raw requests on the same socket.
            if (new File("/usr/bin/xdpyinfo").canExecute() && new File("/usr/bin/xlogo").canExecute()) {
                runServedClients(server, ":" + display);
            } else {
                speakTheProtocol(server, socket.path);
            }
        } finally {
            // Destroying the connector in finally releases the socket even when an assertion
            // fails.
            connector.destroy();
        }
    }

    /**
     * A client's own atoms never take the numbers the renderer reads as window records: 4 bytes
     * under each leave a 500x300 window's flags (69) and opacity (74) unset, 71 is the window type
     * the renderer compares with a dialog's, and 69 has no name a client could use.
     */
    @Test
    public void clientAtomsKeepOffTheRenderersRecords() throws Exception {
        KeyboardHandler server = new KeyboardHandler(new SurfaceSize(1280, 720));
        SocketPath socket = SocketPath.of("/tmp", ".X11-unix/X" + freeDisplay());
        XConnectorEpoll connector = new XConnectorEpoll(socket, new ClientFactory(9, server), new RequestHandlers(17));
        connector.start();
        try (SocketChannel channel = SocketChannel.open(StandardProtocolFamily.UNIX)) {
            channel.connect(UnixDomainSocketAddress.of(socket.path));
            OutputStream out = Channels.newOutputStream(channel);
            InputStream in = Channels.newInputStream(channel);
            int window = createAndMapWindow(out, in, 500, 300);
            for (int index = 0; index < 7; index++) {
                // InternAtom with only-if-exists 0: each "CLIENT_RECORD_n" name is 15 bytes, so 4
                // + 4 + 15 = 23 bytes are padded to 24, a length of 6 words.
                out.write(request(24).put((byte) 16).put((byte) 0).putShort((short) 6).putShort((short) 15).putShort((short) 0)
                        .put(("CLIENT_RECORD_" + index).getBytes(StandardCharsets.US_ASCII)).array());
                // The reply's new atom number is at byte 8.
                int atom = read(in, 32).getInt(8);
                assertTrue("atom " + atom, atom > 74);
                // ChangeProperty: replace, INTEGER, 4 bytes of format 8.
                out.write(request(28).put((byte) 18).put((byte) 0).putShort((short) 7).putInt(window).putInt(atom).putInt(19)
                        .put((byte) 8).put(new byte[3]).putInt(4).put(new byte[] {1, 1, 1, 1}).array());
            }
            // GetAtomName for 71: the reply gives its extra length in words at byte 4 and the
            // name's byte count at byte 8, so only that many of the padded bytes are read as the
            // name.
            out.write(request(8).put((byte) 17).put((byte) 0).putShort((short) 2).putInt(71).array());
            ByteBuffer name = read(in, 32);
            assertEquals("_NET_WM_WINDOW_TYPE", new String(read(in, name.getInt(4) * 4).array(), 0, name.getShort(8), StandardCharsets.US_ASCII));
            out.write(request(8).put((byte) 17).put((byte) 0).putShort((short) 2).putInt(69).array());
            // An error packet starts with 0, and 5 is the X11 Atom error code, so 69 has no name.
            ByteBuffer error = read(in, 32);
            assertEquals(0, error.get(0));
            assertEquals(5, error.get(1));
            // The properties the client set must not have reached the mapped window's record.
            WindowNode node = mappedChild(server);
            assertFalse(node.hasFlag(2));
            assertFalse(node.isOpaque());
        } finally {
            connector.destroy();
        }
    }

    private static int freeDisplay() {
        // Counting starts at 42; if X42's socket or lock exists, 43 is tried next, and so on.
        int display = 42;
        while (new File("/tmp/.X11-unix/X" + display).exists() || new File("/tmp/.X" + display + "-lock").exists()) {
            display++;
        }
        return display;
    }

    private static void runServedClients(KeyboardHandler server, String display) throws Exception {
        // Output is merged with errors, so a failure message shows whatever xdpyinfo printed.
        Process info = new ProcessBuilder("xdpyinfo", "-display", display).redirectErrorStream(true).start();
        String output = new String(info.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(output, 0, info.waitFor());
        assertTrue(output, output.contains("dimensions:    640x480 pixels"));
        Process logo = new ProcessBuilder("xlogo", "-display", display).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try {
            WindowNode window = null;
            // Polls up to 100 times at 100 ms, about ten seconds, and looks the window up again
            // each time because xlogo may map it late.
            for (int wait = 0; wait < 100 && (window == null || !logoPainted(server, window)); wait++) {
                Thread.sleep(100);
                window = mappedChild(server);
            }
            assertNotNull("no window mapped", window);
            assertTrue("the logo was not painted", logoPainted(server, window));
        } finally {
            // Waiting after destroy lets xlogo exit before the connector goes away.
            logo.destroy();
            logo.waitFor();
        }
    }

    /**
     * xlogo's top-level window holds the logo window: cleared black, filled white, then the black
     * logo drawn over it, so only the finished picture has both.
     */
    private static boolean logoPainted(KeyboardHandler server, WindowNode window) {
        server.lockAll();
        try {
            // Only the first child is checked: the loop returns on its first pass, and a window
            // with no children gives false.
            for (Object child : window.childrenView) {
                Drawable drawable = ((WindowNode) child).drawable;
                boolean black = false, white = false;
                synchronized (drawable.lock) {
                    for (int index = 0; index < drawable.width * drawable.height; index++) {
                        // Masking keeps the colour bytes only, so 0xFF000000 counts as black and
                        // 0xFFFFFFFF as white.
                        int pixel = drawable.data.getInt(index * 4) & 0xFFFFFF;
                        black |= pixel == 0;
                        white |= pixel == 0xFFFFFF;
                    }
                }
                return black && white;
            }
            return false;
        } finally {
            server.unlockAll();
        }
    }

    private static WindowNode mappedChild(KeyboardHandler server) {
        server.lockAll();
        try {
            // Returns the first mapped top-level window under the root, or null if none is mapped
            // yet.
            for (Object child : server.windowTree.rootWindow.childrenView) {
                if (((WindowNode) child).hitTester.isMapped()) {
                    return (WindowNode) child;
                }
            }
            return null;
        } finally {
            server.unlockAll();
        }
    }

    private static void speakTheProtocol(KeyboardHandler server, String path) throws Exception {
        try (SocketChannel channel = SocketChannel.open(StandardProtocolFamily.UNIX)) {
            channel.connect(UnixDomainSocketAddress.of(path));
            int window = createAndMapWindow(Channels.newOutputStream(channel), Channels.newInputStream(channel), 100, 80);
            assertEquals(window, mappedChild(server).id);
        }
    }

    /** Sets the connection up, creates a width by height window at 10,20 and maps it; returns its id. */
    private static int createAndMapWindow(OutputStream out, InputStream in, int width, int height) throws Exception {
        // Setup: little-endian, protocol 11.0, no authorization.
        out.write(request(12).put((byte) 'l').put((byte) 0).putShort((short) 11).array());
        ByteBuffer setup = read(in, 8);
        assertEquals(1, setup.get(0));
        // The setup reply's extra length is in 4-byte words and is masked so it is read as
        // unsigned.
        ByteBuffer body = read(in, (setup.getShort(6) & 0xFFFF) * 4);
        // The resource-id base is used directly as the new window's id.
        int base = body.getInt(4);
        // The root window follows the vendor string and the two pixmap formats.
        int root = body.getInt(32 + (body.getShort(16) + 3) / 4 * 4 + 2 * 8);
        // CreateWindow selecting Exposure and StructureNotify, then MapWindow.
        out.write(request(36).put((byte) 1).put((byte) 24).putShort((short) 9).putInt(base).putInt(root)
                .putShort((short) 10).putShort((short) 20).putShort((short) width).putShort((short) height)
                .putShort((short) 0).putShort((short) 1).putInt(0).putInt(1 << 11).putInt(0x28000).array());
        // MapWindow, opcode 8, 2 words long.
        out.write(request(8).put((byte) 8).put((byte) 0).putShort((short) 2).putInt(base).array());
        // Events are read in order: MapNotify (19) with the window at byte 8 must come before
        // Expose (12), whose width and height are at bytes 12 and 14.
        ByteBuffer mapNotify = read(in, 32);
        assertEquals(19, mapNotify.get(0));
        assertEquals(base, mapNotify.getInt(8));
        ByteBuffer expose = read(in, 32);
        assertEquals(12, expose.get(0));
        assertEquals(width, expose.getShort(12));
        assertEquals(height, expose.getShort(14));
        return base;
    }

    private static ByteBuffer request(int length) {
        // The buffer starts zero-filled, so any bytes left unwritten serve as padding, and
        // little-endian matches the 'l' sent at setup.
        return ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static ByteBuffer read(InputStream in, int length) throws Exception {
        // readNBytes blocks until length bytes arrive; if the server closes early, the buffer is
        // shorter and a later read of a field past its end throws.
        return ByteBuffer.wrap(in.readNBytes(length)).order(ByteOrder.LITTLE_ENDIAN);
    }
}
