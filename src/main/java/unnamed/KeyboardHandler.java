package unnamed;

import com.normebex.emucorep.guest.internal.xserver.Pixmap;

import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The X server of a session: one screen of surfaceSize, its resources by kind with a lock per
 * manager, and the extensions it serves. Locks are taken in ManagerType order.
 */
public final class KeyboardHandler {
    public final EnumMap<ManagerType, ReentrantLock> locks = new EnumMap<>(ManagerType.class);
    public final SurfaceSize surfaceSize;
    public final ResourceIdAllocator idAllocator = new ResourceIdAllocator();
    public final ScreenInfo screen = new ScreenInfo();
    public final DrawableManager drawableManager = new DrawableManager(this);
    public final WindowTree windowTree;
    public final ResourceManager<Pixmap> pixmaps = new ResourceManager<>(1);
    public final ResourceManager<GraphicsContext> graphicContexts = new ResourceManager<>(1);
    public final ResourceManager<ServerResource> cursors = new ResourceManager<>(1);
    public final BaseExtension[] extensions;
    public final ReadyFlag readyFlag = new ReadyFlag();
    public final Worker worker = new Worker();
    /** The pointer position in root coordinates. */
    public final KeyRepeatState pointerState = new KeyRepeatState();
    /**
     * The keyboard: pressed keys, modifier bits and the keyboard mapping (two keysyms per keycode),
     * which starts with each KeyCode's keysyms.
     */
    public final KeyStateTracker keyTracker;
    /** The window under the pointer, whose cursor is drawn. */
    public final KeyListener cursor;
    public KeyboardCallback callback;
    /**
     * The MIT-SHM component over the session's shared memory (a ComponentWrapper), present while
     * the session runs.
     */
    public Object component;

    public KeyboardHandler(SurfaceSize surfaceSize) {
        for (ManagerType type : ManagerType.values()) {
            locks.put(type, new ReentrantLock());
        }
        this.surfaceSize = surfaceSize;
        this.windowTree = new WindowTree(surfaceSize, drawableManager);
        this.extensions = new BaseExtension[]{new BigRequestsExtension(this), new SyncExtension(this)};
        this.keyTracker = new KeyStateTracker(this);
        for (KeyCode code : KeyCode.values()) {
            keyTracker.setKeyState(code.id, code.keysym, code.shiftedKeysym);
        }
        // Key events reach clients through the window under the pointer.
        this.cursor = new KeyListener(this);
        ((ArrayList) keyTracker.listeners).add(cursor);
    }

    public KeyboardHandler(SurfaceSize surfaceSize, KeyboardCallback callback) {
        this(surfaceSize);
        this.callback = callback;
    }

    /**
     * Presses the key on the X server; unicode is the character it types, or 0. Holds the window
     * and input locks.
     */
    public final void keyDown(KeyCode code, int unicode) {
        locks.get(ManagerType.WINDOW_MANAGER).lock();
        locks.get(ManagerType.INPUT_DEVICE).lock();
        try {
            keyTracker.pressKey(code.id, unicode);
        } finally {
            locks.get(ManagerType.INPUT_DEVICE).unlock();
            locks.get(ManagerType.WINDOW_MANAGER).unlock();
        }
    }

    /**
     * Releases the key if it is down, clearing its modifier bit. Caps lock and num lock are
     * ignored: pressKey releases them on their next press.
     */
    public final void keyUp(KeyCode code) {
        if (code == KeyCode.KEY_CAPS_LOCK || code == KeyCode.KEY_NUM_LOCK) {
            return;
        }
        locks.get(ManagerType.WINDOW_MANAGER).lock();
        locks.get(ManagerType.INPUT_DEVICE).lock();
        try {
            if (((ArraySet) keyTracker.pressedKeys).remove(code.id)) {
                IntBitSet modifiers = (IntBitSet) keyTracker.modifierState;
                modifiers.bits &= ~KeyStateTracker.getModifierFlag(code.id);
                keyTracker.notifyKeyUp(code.id);
            }
        } finally {
            locks.get(ManagerType.INPUT_DEVICE).unlock();
            locks.get(ManagerType.WINDOW_MANAGER).unlock();
        }
    }

    /**
     * Whether direct rendering can be served: the ready flag is set and the shared memory component
     * is present.
     */
    public final boolean isReady() {
        synchronized (readyFlag) {
            return readyFlag.ready && component != null;
        }
    }

    /**
     * Takes every manager lock, in ManagerType order.
     */
    public final void lockAll() {
        for (ManagerType type : ManagerType.values()) {
            locks.get(type).lock();
        }
    }

    public final void unlockAll() {
        ManagerType[] types = ManagerType.values();
        for (int index = types.length - 1; index >= 0; index--) {
            locks.get(types[index]).unlock();
        }
    }
}
