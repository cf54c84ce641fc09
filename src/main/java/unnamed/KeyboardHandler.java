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
    /** The renderer that shows the screen, set when a session's view is made. */
    public SurfaceRenderer renderer;
    /** Whether a renderer shows the screen; read and written under its monitor. */
    public final BooleanFlag rendererFlag = new BooleanFlag();
    /** The pointer buttons held, as the Button1..Button5 bits (256 << n-1) of an event's state. */
    public int buttonMask;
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
        // The focus starts at the root (PointerRoot), so keys go to the window under the pointer.
        this.windowTree.focusedWindow = this.windowTree.rootWindow;
        this.windowTree.rootWindow.hitTester.flags.add(HitTester.CHILDREN_SHOWN);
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
     * Moves the pointer to x, y (kept on the screen), tells the pointer's listeners, and sends a
     * MotionNotify to the window under the pointer that selects PointerMotion (mask 64).
     */
    public final void movePointer(int x, int y) {
        locks.get(ManagerType.WINDOW_MANAGER).lock();
        locks.get(ManagerType.INPUT_DEVICE).lock();
        try {
            pointerState.x = (short) Math.max(0, Math.min(x, surfaceSize.width - 1));
            pointerState.y = (short) Math.max(0, Math.min(y, surfaceSize.height - 1));
            cursor.refresh();
            for (DisplayListener listener : pointerState.listeners) {
                listener.onSizeChanged(pointerState.x, pointerState.y);
            }
            sendPointerEvent(6, 0, 64);
        } finally {
            locks.get(ManagerType.INPUT_DEVICE).unlock();
            locks.get(ManagerType.WINDOW_MANAGER).unlock();
        }
    }

    /**
     * Presses or releases pointer button code (1 left, 2 middle, 3 right, 4/5 wheel up/down, 6/7
     * wheel left/right, 8 back, 9 forward): ButtonPress (4, mask 4) or ButtonRelease (5, mask 8)
     * to the window under the pointer that selects it; the event's state holds the buttons held
     * before it.
     */
    public final void pressButton(int code, boolean down) {
        locks.get(ManagerType.WINDOW_MANAGER).lock();
        locks.get(ManagerType.INPUT_DEVICE).lock();
        try {
            cursor.refresh();
            sendPointerEvent(down ? 4 : 5, code, down ? 4 : 8);
            int bit = code <= 5 ? 256 << (code - 1) : 0;
            buttonMask = down ? buttonMask | bit : buttonMask & ~bit;
        } finally {
            locks.get(ManagerType.INPUT_DEVICE).unlock();
            locks.get(ManagerType.WINDOW_MANAGER).unlock();
        }
    }

    /** Callers hold the window and input locks. */
    private void sendPointerEvent(int code, int detail, int mask) {
        WindowNode target = cursor.window.findHitChild(mask, null);
        if (target == null || !target.hitTester.isMapped()) {
            return;
        }
        short[] local = target.toLocalCoords(pointerState.x, pointerState.y, false);
        IntBitSet state = cursor.currentModifiers();
        state.bits |= buttonMask;
        WindowNode child = target.isDescendantOf(cursor.window) ? cursor.window : null;
        target.dispatchToHandlers(mask, new RequestPacket(code, (byte) detail, windowTree.rootWindow, target, child,
                pointerState.x, pointerState.y, local[0], local[1], state));
    }

    /** A request drew into a drawable: the window tree's listeners (the renderer) show the new picture. */
    public final void contentDrawn() {
        for (Object listener : windowTree.listeners) {
            ((WindowListener) listener).onRedrawRequested();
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
