/*
 * Serves Present extension requests for the X server: a version query, presenting a pixmap into a
 * window, and selecting events on a window. Each request runs under the server's manager locks,
 * window before pixmap, and releases them in reverse order. A present copies the pixmap into the
 * window drawable, marks a waiting fence through the SYNC extension, and queues events to each
 * client whose subscription in pendingPresents covers that window and event bit. The SYNC
 * extension is looked up by name on the first request and then kept.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.util.SparseArray;

import com.normebex.emucorep.guest.internal.renderer.GPUImage;
import com.normebex.emucorep.guest.internal.xconnector.XInputStream;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;
import com.normebex.emucorep.guest.internal.xserver.Drawable;
import com.normebex.emucorep.guest.internal.xserver.Pixmap;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;
import com.normebex.emucorep.guest.internal.xconnector.StreamLock;

public final class PresentExtension extends BaseExtension {
    /**
     * Subscriptions are keyed by event id. Writes and scans lock on this array, while the
     * emptiness checks before them read its size without the lock.
     */
    public final SparseArray pendingPresents = new SparseArray();
    public SyncExtension syncObject;

    public PresentExtension(KeyboardHandler xServer) {
        super(xServer, (byte) -103);
    }

    @Override // unnamed.BaseExtension
    public final String getName() {
        return "Present";
    }

    @Override // unnamed.BaseExtension
    public final void handle(ClientConnection client, XInputStream inputStream, XOutputStream outputStream) throws IOException, RequestException {
        BaseExtension extension;
        KeyboardHandler server = this.xServer;
        EnumMap enumMap = server.locks;
        // The server's extension list is scanned for one named SYNC. If there is none, the field
        // stays null and the scan repeats on the next request.
        if (this.syncObject == null) {
            BaseExtension[] extensions = server.extensions;
            int length = extensions.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    extension = null;
                    break;
                }
                extension = extensions[i];
                if (extension.getName().equals("SYNC")) {
                    break;
                } else {
                    i++;
                }
            }
            this.syncObject = (SyncExtension) extension;
        }
        // Minor opcode 0 is the version query, 1 presents a pixmap, and 3 selects events. Any
        // other opcode raises error code 7.
        byte op = client.opcode;
        if (op != 0) {
            ManagerType managerType = ManagerType.WINDOW_MANAGER;
            if (op == 1) {
                ManagerType managerType2 = ManagerType.PIXMAP_MANAGER;
                // The window lock is taken first and then the pixmap lock, and they are released
                // in the opposite order.
                ManagerType[] managerTypes = {managerType, managerType2};
                for (int i2 = 0; i2 < 2; i2++) {
                    ((ReentrantLock) enumMap.get(managerTypes[i2])).lock();
                }
                try {
                    presentPixmap(client, inputStream);
                } catch (Throwable error) {
                    // Release in reverse order; stops at the first unlock that fails.
                    for (int i3 = 1; i3 >= 0; i3--) {
                        try {
                            ((ReentrantLock) enumMap.get(managerTypes[i3])).unlock();
                        } catch (Throwable unlockError) {
                            error.addSuppressed(unlockError);
                            break;
                        }
                    }
                    throw error;
                }
                for (int i4 = 1; i4 >= 0; i4--) {
                    ((ReentrantLock) enumMap.get(managerTypes[i4])).unlock();
                }
                return;
            }
            if (op != 3) {
                throw new RequestException(7, (short) 0);
            }
            // Event selection needs only the window manager lock, which is released even when the
            // request throws.
            ReentrantLock reentrantLock = (ReentrantLock) enumMap.get(managerType);
            reentrantLock.lock();
            try {
                subscribeEvents(client, inputStream);
            } catch (Throwable error) {
                try {
                    reentrantLock.unlock();
                } catch (Throwable unlockError) {
                    error.addSuppressed(unlockError);
                }
                throw error;
            }
            reentrantLock.unlock();
        } else {
            // The 8-byte request body is skipped and a 32-byte reply is written. It holds 1+1+2
            // header bytes with the sequence number, three ints (length 0, then 1 and 0), and 16
            // bytes of padding.
            inputStream.skip(8);
            // The StreamLock is closed after the reply and also on failure, with any close error
            // added as suppressed.
            StreamLock byteBufferStream = new StreamLock(outputStream);
            try {
                outputStream.writeByte((byte) 1);
                outputStream.writeByte((byte) 0);
                outputStream.writeShort(client.sequenceNumber);
                outputStream.writeInt(0);
                outputStream.writeInt(1);
                outputStream.writeInt(0);
                outputStream.writePadding(16);
                byteBufferStream.close();
            } catch (Throwable error) {
                try {
                    byteBufferStream.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        }
    }

    public final void presentPixmap(ClientConnection client, XInputStream inputStream) throws RequestException {
        // Fields are read in wire order: window, pixmap, serial, 8 skipped bytes, x and y offsets,
        // 8 more skipped bytes, then the fence. Whatever else the client sent is skipped so the
        // stream stays aligned for the next request.
        int windowId = inputStream.readInt();
        int pixmapId = inputStream.readInt();
        int serial = inputStream.readInt();
        inputStream.skip(8);
        short xOff = inputStream.readShort();
        short yOff = inputStream.readShort();
        inputStream.skip(8);
        int fence = inputStream.readInt();
        inputStream.skip(client.getPendingBytes());
        WindowNode windowNode = this.xServer.windowTree.getWindow(windowId);
        // An unknown window is a BadWindow error.
        if (windowNode == null) {
            throw new RequestException(3, windowId);
        }
        // A pixmap id that resolves to nothing is not an error; the window is cleared instead of
        // drawn.
        Pixmap pixmap = this.xServer.pixmaps.find(pixmapId);
        Drawable drawable = windowNode.drawable;
        // The window and pixmap formats must share an id, or the request fails with error code 8.
        if (pixmap != null && drawable.format.id != pixmap.drawable.format.id) {
            throw new RequestException(8, (short) 0);
        }
        // Drawing and notification happen under the drawable's lock. The whole pixmap is copied to
        // offset (xOff, yOff), and pixmap events go out before present events.
        synchronized (drawable.lock) {
            if (pixmap != null) {
                Drawable drawable2 = pixmap.drawable;
                drawable.copyArea((short) 0, (short) 0, xOff, yOff, drawable2.width, drawable2.height, drawable2, 4);
                notifyPixmapEvents(windowNode, pixmap, serial, fence);
            } else {
                drawable.clear();
            }
            notifyPresentEvents(serial, windowNode);
        }
    }

    public final void subscribeEvents(ClientConnection client, XInputStream inputStream) throws RequestException {
        // Reads the event id, the window id and an event mask.
        int eventId = inputStream.readInt();
        int windowId = inputStream.readInt();
        IntBitSet intBitSet = new IntBitSet(inputStream.readInt());
        WindowNode windowNode = this.xServer.windowTree.getWindow(windowId);
        if (windowNode == null) {
            throw new RequestException(3, windowId);
        }
        Drawable drawable = windowNode.drawable;
        TextureBinding imageEffect = drawable.texture;
        // A window whose texture is not yet a GPUImage gets one. The old texture is handed to a
        // task queued on the GL thread, and requireNonNull throws if the window has no texture at
        // all.
        if (!(imageEffect instanceof GPUImage)) {
            GLSurfaceView view = this.xServer.renderer.surfaceView;
            Objects.requireNonNull(imageEffect);
            view.queueEvent(new ImageTask(7, imageEffect));
            drawable.setImage(new GPUImage(drawable, true, true));
        }
        // Ids of zero or below store nothing, though the texture change above still applies.
        if (eventId > 0) {
            synchronized (this.pendingPresents) {
                PendingPresent pendingPresent = (PendingPresent) this.pendingPresents.get(eventId);
                if (pendingPresent != null) {
                    // An existing id may be updated only by the same client for the same window,
                    // or the request fails with error code 8. An empty mask removes the
                    // subscription, and any other mask replaces the old one.
                    if (pendingPresent.window != windowNode || pendingPresent.client != client) {
                        throw new RequestException(8, (short) 0);
                    }
                    if (!intBitSet.isEmpty()) {
                        pendingPresent.events = intBitSet;
                    } else {
                        this.pendingPresents.remove(eventId);
                    }
                } else {
                    PendingPresent pendingPresent2 = new PendingPresent();
                    pendingPresent2.id = eventId;
                    pendingPresent2.window = windowNode;
                    pendingPresent2.client = client;
                    pendingPresent2.events = intBitSet;
                    this.pendingPresents.put(eventId, pendingPresent2);
                }
            }
        }
    }

    public final void notifyPresentEvents(int serial, WindowNode windowNode) {
        if (this.pendingPresents.size() == 0) {
            return;
        }
        // Times are in microseconds, and vSyncCount is that value divided by 16666, so 1,000,000
        // µs gives 60.
        long timestamp = System.nanoTime() / 1000;
        long vSyncCount = timestamp / 16666;
        synchronized (this.pendingPresents) {
            for (int i = 0; i < this.pendingPresents.size(); i++) {
                PendingPresent pendingPresent = (PendingPresent) this.pendingPresents.valueAt(i);
                // Only subscriptions on this window with event bit 2 set receive a
                // PresentEventTask, which is written to their own client.
                if (pendingPresent.window == windowNode && pendingPresent.events.contains(2)) {
                    pendingPresent.client.writeTo(new PresentEventTask(this, pendingPresent.id, windowNode, serial, timestamp, vSyncCount));
                }
            }
        }
    }

    public final void notifyPixmapEvents(WindowNode windowNode, Pixmap pixmap, int serial, int fence) {
        // A nonzero fence that the SYNC extension knows is set to true. Unknown fence ids are left
        // alone.
        if (fence != 0) {
            SyncExtension syncExtension = this.syncObject;
            synchronized (syncExtension.fences) {
                if (syncExtension.fences.indexOfKey(fence) >= 0) {
                    syncExtension.fences.put(fence, true);
                }
            }
        }
        if (this.pendingPresents.size() == 0) {
            return;
        }
        synchronized (this.pendingPresents) {
            for (int i = 0; i < this.pendingPresents.size(); i++) {
                PendingPresent pendingPresent = (PendingPresent) this.pendingPresents.valueAt(i);
                // Uses the same matching as for present events, but on event bit 4, and the task
                // carries the pixmap and fence.
                if (pendingPresent.window == windowNode && pendingPresent.events.contains(4)) {
                    pendingPresent.client.writeTo(new PixmapEventTask(this, pendingPresent.id, windowNode, pixmap, serial, fence));
                }
            }
        }
    }
}
