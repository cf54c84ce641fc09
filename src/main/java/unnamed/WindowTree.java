/*
 * Owns the window hierarchy: a root window created mapped at construction, an id index, and the
 * map, unmap and destroy operations. Mapping sets flag 32768 in a window's hit-tester flags and
 * unmapping clears it. Each change sends WindowEvents to the window and its parent, then calls the
 * listeners newest-first. When the focused window is unmapped or destroyed, updateFocus moves
 * focus according to focusMode. findWindowAt walks down to the deepest mapped window that contains
 * a point.
 */
package unnamed;

import android.util.SparseArray;

import com.normebex.emucorep.guest.internal.xserver.Drawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WindowTree extends ResourceManager {
    public final DrawableManager renderer;
    public final WindowNode rootWindow;
    public WindowNode focusedWindow;
    /**
     * updateFocus subtracts one: 1 clears focus, 2 moves it to the root, 3 moves it to the current
     * window's parent, and other values leave it unchanged.
     */
    public int focusMode = 1;
    /**
     * Holds every live window, the root included; entries are removed only in destroyWindow.
     */
    public final SparseArray windowsById = new SparseArray();
    public final ArrayList listeners = new ArrayList();

    /**
     * The root takes the next id from the shared ResourceIdAllocator counter. Its drawable uses the same
     * id, and it starts out mapped.
     */
    public WindowTree(SurfaceSize surfaceSize, DrawableManager renderer) {
        super(1);
        this.renderer = renderer;
        int i = ResourceIdAllocator.idCounter + 1;
        ResourceIdAllocator.idCounter = i;
        Drawable drawable = renderer.createDrawable(i, surfaceSize.width, surfaceSize.height, renderer.server.screen.visual);
        WindowNode windowNode = new WindowNode(i, drawable, 0, 0, surfaceSize.width, surfaceSize.height, (ClientConnection) null);
        this.rootWindow = windowNode;
        HitTester hitTester = windowNode.hitTester;
        // 32768 marks the window as mapped
        hitTester.flags.add(32768);
        this.windowsById.put(i, this.rootWindow);
    }

    /**
     * Returns null when windowNode is unmapped or misses the point; otherwise it recurses into the
     * child findChildAt picks.
     */
    public static WindowNode findWindowAt(WindowNode windowNode, short s, short s2, boolean z) {
        if (!windowNode.hitTester.isMapped() || !windowNode.containsPoint(s, s2, z)) {
            return null;
        }
        WindowNode child = windowNode.findChildAt(s, s2, z);
        if (child != null) {
            windowNode = findWindowAt(child, s, s2, z);
        }
        return windowNode;
    }

    /**
     * Unknown ids and the root are ignored; the window is unmapped first, so unmap events and
     * focus changes come before destroy events.
     */
    public final void destroyWindowById(int i) {
        WindowNode window = getWindow(i);
        if (window != null && this.rootWindow.id != i) {
            unmapWindow(window);
            destroyWindow(window);
        }
    }

    public final WindowNode getWindow(int i) {
        return (WindowNode) this.windowsById.get(i);
    }

    /**
     * Maps depth-first, children before the window itself.
     */
    public final void mapSubtree(WindowNode windowNode) {
        for (WindowNode child : (List<WindowNode>) windowNode.childrenView) {
            mapSubtree(child);
        }
        mapWindow(windowNode);
    }

    public final void mapWindow(WindowNode windowNode) {
        HitTester hitTester = windowNode.hitTester;
        if (!hitTester.isMapped()) {
            WindowNode parent = windowNode.parent;
            // When the parent handles 1048576 and the window lacks flag 512, the request goes to
            // the parent as a type-3 event and the window stays unmapped.
            if (parent.handlesEvent(1048576) && !hitTester.flags.contains(512)) {
                parent.dispatchToHandlers(1048576, new WindowEvent(parent, windowNode, 3));
                return;
            }
            // The mapped bit is set before any events go out, so handlers already see the window
            // as mapped.
            hitTester.flags.add(32768);
            windowNode.dispatchToHandlers(131072, new WindowEvent(windowNode, windowNode, 2));
            parent.dispatchToHandlers(524288, new WindowEvent(parent, windowNode, 2));
            windowNode.dispatchToHandlers(32768, new ModeWriter(windowNode));
            ArrayList arrayList = this.listeners;
            // Runs from the last listener down, so a listener that removes itself during the call
            // does not make the loop skip another.
            for (int i = arrayList.size() - 1; i >= 0; i--) {
                ((WindowListener) arrayList.get(i)).onWindowMapped(windowNode);
            }
        }
    }

    public final void destroyWindow(WindowNode windowNode) {
        // Iterates over a copy because each child's destroy removes it from this window's
        // children.
        Iterator it = new ArrayList((List) windowNode.childrenView).iterator();
        while (it.hasNext()) {
            destroyWindow((WindowNode) it.next());
        }
        // The parent is captured before handlers run, so the check below can tell whether a
        // handler changed it.
        WindowNode parent = windowNode.parent;
        windowNode.dispatchToHandlers(131072, new WindowEvent(windowNode, windowNode, 1));
        parent.dispatchToHandlers(524288, new WindowEvent(parent, windowNode, 1));
        // The id is dropped from the index before the resource is freed, so getWindow no longer
        // finds it.
        this.windowsById.remove(windowNode.id);
        if (windowNode.hasDrawable()) {
            int i = windowNode.drawable.id;
            this.renderer.removeDrawable(i);
        }
        freeResource(windowNode);
        if (windowNode == this.focusedWindow) {
            updateFocus();
        }
        // The window is detached only if it is still under the same parent after dispatching.
        if (windowNode.parent != parent) {
            return;
        }
        windowNode.parent = null;
        parent.children.remove(windowNode);
    }

    /**
     * With mode 3 focus climbs one level per call and stays put at a window that has no parent.
     */
    public final void updateFocus() {
        int mode = this.focusMode - 1;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    return;
                }
                WindowNode parent = this.focusedWindow.parent;
                if (parent != null) {
                    this.focusedWindow = parent;
                    return;
                }
                return;
            }
            this.focusedWindow = this.rootWindow;
            return;
        }
        this.focusedWindow = null;
    }

    /**
     * The windowNode argument is not passed on; every listener gets onLayoutChanged, last one
     * first.
     */
    public final void notifyLayoutChanged(WindowNode windowNode) {
        ArrayList arrayList = this.listeners;
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            ((WindowListener) arrayList.get(i)).onLayoutChanged();
        }
    }

    /**
     * The root and windows that are already unmapped are left as they are.
     */
    public final void unmapWindow(WindowNode windowNode) {
        WindowNode root = this.rootWindow;
        int i = root.id;
        int i2 = windowNode.id;
        if (i != i2) {
            HitTester hitTester = windowNode.hitTester;
            if (hitTester.isMapped()) {
                // Clears bit 0x8000, the same 32768 flag mapWindow sets.
                hitTester.flags.bits &= ~0x8000;
                WindowNode parent = windowNode.parent;
                windowNode.dispatchToHandlers(131072, new WindowEvent(windowNode, windowNode, 4));
                parent.dispatchToHandlers(524288, new WindowEvent(parent, windowNode, 4));
                if (windowNode == this.focusedWindow) {
                    updateFocus();
                }
                ArrayList arrayList = this.listeners;
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    ((WindowListener) arrayList.get(size)).onWindowUnmapped(windowNode);
                }
            }
        }
    }
}
