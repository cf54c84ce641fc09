package unnamed;

import com.normebex.emucorep.guest.internal.xserver.Pixmap;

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
    }

    public KeyboardHandler(SurfaceSize surfaceSize, KeyboardCallback callback) {
        this(surfaceSize);
        this.callback = callback;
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
