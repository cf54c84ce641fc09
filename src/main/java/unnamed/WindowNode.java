package unnamed;

import android.util.ArrayMap;
import android.util.SparseArray;

import com.normebex.emucorep.guest.internal.xserver.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Per window node
 */
public final class WindowNode extends ServerResource {
    /**
     * Holds the mapped state and the stop mask used by hit tests and upward walks.
     */
    public final HitTester hitTester = new HitTester(this);

    public ArrayMap properties;

    public Drawable drawable;

    public short width;

    public short height;

    public short originX;

    public short originY;

    public final ClientConnection resources;

    public final SparseArray attributes = new SparseArray();

    public final ArrayList children = new ArrayList();

    /**
     * A read-only view that follows later changes to children.
     */
    public final List childrenView = Collections.unmodifiableList(this.children);

    /**
     * null for a root; every upward walk ends there.
     */
    public WindowNode parent;

    public short stateFlags;

    /**
     * When set and a caller asks for clipping, its x, y, width and height replace origin and size.
     */
    public ClipRegion scrollOffset;

    public final ArrayList<HandlerEntry> handlers = new ArrayList<>();

    public WindowNode(
        final int resourceId,
        final Drawable drawable,
        final int x, final int y,
        final int width, final int height,
        final ClientConnection resources
    ) {
        super(resourceId);
        this.drawable = drawable;
        // Casts to short wrap values outside -32768..32767. Example: 40000 becomes -25536.
        this.originX = (short) x;
        this.originY = (short) y;
        this.width = (short) width;
        this.height = (short) height;
        this.resources = resources;
    }

    /**
     * Tests whether a point lies inside this window.
     * If {@code clipped} is true, the clipping rectangle is also applied.
     *
     * @param px      test point X (global)
     * @param py      test point Y (global)
     * @param clipped if true, applies the window's clip rectangle
     * @return {@code true} if the point is within the (possibly clipped) window bounds
     */
    public final boolean containsPoint(final short px, final short py, final boolean clipped) {
        // transform the point into the window's coordinate space
        final short[] localCoords = toLocalCoords(px, py, clipped);
        final ClipRegion clip = this.scrollOffset;
        // The upper bounds are exclusive, so a width of 100 accepts local x from 0 to 99.
        final short effectiveWidth = clip != null && clipped ? clip.width : width;
        final short effectiveHeight = clip != null && clipped ? clip.height : height;
        return localCoords[0] >= 0 && localCoords[1] >= 0
            && localCoords[0] < effectiveWidth && localCoords[1] < effectiveHeight;
    }

    /**
     * Computes the union of all registered event masks for handlers on this node.
     *
     * @return the combined {@link IntBitSet} of all handler event masks
     */
    public final IntBitSet computeMask() {
        // An empty handler list gives an empty mask.
        final IntBitSet cmp = new IntBitSet();
        for (final HandlerEntry entry : handlers) {
            cmp.bits |= entry.mask.bits;
        }
        return cmp;
    }

    /**
     * Walks upward from this node toward the root, looking for a node with a handler
     * for the given event type. Stops at {@code stopAt} (if non-null) or at a node whose
     * stop mask contains the event type.
     *
     * @param eventType event type to match
     * @param stopAt    ancestor boundary (inclusive), may be null
     * @return the nearest ancestor (or this node) matching, or null
     */
    public final WindowNode findHitChild(final int eventType, final WindowNode stopAt) {
        for (WindowNode cur = this; cur != null; cur = cur.parent) {
            // check the handlers on the current window node
            if (cur.handlesEvent(eventType)) return cur;
            // A node's handlers are checked before it can stop the walk, so stopAt and a stopping
            // node can still match.
            if (cur == stopAt || cur.hitTester.stopMask.contains(eventType)) break;
        }
        return null;
    }

    /**
     * Walks upward from this node toward the root, looking for a node whose handler masks
     * intersect the given event mask. Stops at a node whose stop mask intersects it.
     *
     * @param mask event mask to match
     * @return nearest matching window node, or null
     */
    public final WindowNode findMatchingAncestor(final IntBitSet mask) {
        for (WindowNode cur = this; cur != null; cur = cur.parent) {
            for (final HandlerEntry entry : cur.handlers) {
                if (entry.mask.intersects(mask)) return cur;
            }
            // Handlers come first here too, so a node whose stop mask matches can still return
            // itself.
            if (cur.hitTester.stopMask.intersects(mask)) break;
        }
        return null;
    }

    /**
     * Iterates children in reverse order and returns the first mapped child whose
     * bounds contain the given point.
     *
     * @param px      test point X (global)
     * @param py      test point Y (global)
     * @param clipped whether to apply the clip rectangles
     * @return the topmost matching child, or null if none
     */
    public final WindowNode findChildAt(final short px, final short py, final boolean clipped) {
        final int size = this.children.size();
        // Scans from the last child, which counts as topmost; unmapped children never match.
        for (int i = size - 1; i >= 0; i--) {
            final WindowNode child = (WindowNode) this.children.get(i);
            if (child.hitTester.isMapped() && child.containsPoint(px, py, clipped)) return child;
        }
        return null;
    }

    /**
     * Determines visibility mode relative to parents.
     *
     * @return 1: unmapped, 2: an ancestor is unmapped, 3: this node and all ancestors are mapped
     */
    public final int getVisibilityMode() {
        final HitTester tester = this.hitTester;
        WindowNode parent = this;
        if (!tester.isMapped()) {
            return 1;
        } else {
            do {
                // Only ancestors are checked here; reaching null means the whole chain is mapped.
                parent = parent.parent;
                if (parent == null) {
                    return 3;
                }
            } while (parent.hitTester.isMapped());
            return 2;
        }
    }

    public final Attribute getAttribute(final int type) {
        return (Attribute) this.attributes.get(type);
    }

    public final boolean hasFlag(final int flag) {
        // Reads the int at byte 8 of attribute 69 as a bit set; a missing attribute means no bits
        // are set.
        final Attribute attrib = this.getAttribute(69);
        return ((attrib != null ? attrib.data.getInt(8) : 0) & (1 << (flag - 1))) != 0;
    }

    public final boolean handlesEvent(final int mask) {
        final Iterator iterator = this.handlers.iterator();
        while (iterator.hasNext()) {
            final HandlerEntry t = (HandlerEntry) iterator.next();
            if (t.mask.contains(mask)) return true;
        }
        return false;
    }

    /**
     * Returns true if this node appears in the parent chain of {@code ancestor}
     * (excluding {@code ancestor} itself).
     */
    public final boolean isDescendantOf(final WindowNode ancestor) {
        // A node is never counted in its own chain.
        if (ancestor == this) return false;
        for (WindowNode w = ancestor; w != null; w = w.parent) {
            if (w == this) return true;
        }
        return false;
    }

    public final boolean hasDrawable() {
        return drawable != null;
    }

    public final boolean isOpaque() {
        Attribute prop = this.getAttribute(74);
        boolean n = true;
        n &= prop != null;
        // Opaque only when attribute 74 exists and its first byte is exactly 1; the guard keeps a
        // missing attribute from being read.
        boolean o = (n && (prop.data.get(0) == 1));
        return o;
    }

    /**
     * length selects the update: 1 replaces the data, 2 prepends bytes, 3 appends them. Prepend
     * and append need the same format and data type; on a mismatch nothing changes, no event is
     * sent and null is returned.
     */
    public final Attribute putAttribute(final int type, final int propertyslot, final AttributeType format, final int length, final byte[] bytes) {
        Attribute next = this.getAttribute(type);
        boolean ab = true;
        // A new attribute is stored as given, whatever length is.
        if (next == null) {
            next = new Attribute(type, propertyslot, format, bytes);
            this.attributes.put(type, next);
        } else {
            final AttributeType f = next.format;
            if (length != 1) {
                ab = (f == format && next.dataType == propertyslot);
                if (ab) {
                    if (length == 2) {
                        // Drops cachedValue because the data it came from is replaced.
                        next.cachedValue = null;
                        next.setData(ArraysKt.plus(bytes, next.data.array()));
                    } else if (length == 3) {
                        next.cachedValue = null;
                        next.setData(ArraysKt.plus(next.data.array(), bytes));
                    }
                }
            } else {
                if (f == format) next.setData(bytes);
                else {
                    SparseArray m = this.attributes;
                    final Attribute prop = new Attribute(type, propertyslot, format, bytes);
                    m.put(type, prop);
                    next = prop;
                }
            }
        }
        if (ab) {
            // Handlers subscribed to event type 4194304 hear about every accepted change,
            // including a plain replace.
            this.dispatchToHandlers(4194304, new PropertyChangePacket(this, type, false));
            return next;
        }
        return null;
    }

    /**
     * Converts global coordinates to window-local coordinates by walking the parent chain.
     * If {@code clipped} is true and a scroll offset exists, it is applied.
     *
     * @param px      global X
     * @param py      global Y
     * @param clipped whether to use scroll/clip offsets
     * @return array [localX, localY] in short coordinates
     */
    public final short[] toLocalCoords(short px, short py, final boolean clipped) {
        WindowNode p;
        p = this;
        while (p != null) {
            final ClipRegion clip = p.scrollOffset;
            // Subtracts every origin up to the root. Example: parent origin 10, child origin 5 and
            // global x 20 give 5. Short arithmetic wraps on overflow.
            px -= clip != null && clipped ? clip.x : p.originX;
            py -= clip != null && clipped ? clip.y : p.originY;
            p = p.parent;
        }
        return new short[]{px, py};
    }

    /**
     * Routes the packet to every {@link HandlerEntry} on this node that subscribes to
     * the given event type.
     *
     * @param eventType event type constant
     * @param packet    the packet to dispatch
     */
    public final void dispatchToHandlers(final int eventType, final PacketBase packet) {
        for (final HandlerEntry e : handlers) {
            // Handlers are sent the packet in list order.
            if (e.mask.contains(eventType)) e.send(packet);
        }
    }

    /**
     * Routes the packet to every {@link HandlerEntry} whose mask overlaps with {@code mask}.
     *
     * @param mask   the event mask to intersect with each entry's mask
     * @param packet the packet to dispatch
     */
    public final void dispatchMatching(final IntBitSet mask, final PacketBase packet) {
        for (final HandlerEntry entry : handlers) {
            if (entry.mask.intersects(mask)) entry.send(packet);
        }
    }

    public final void dispatchAll(final PacketBase packet) {
        for (final HandlerEntry handlerEntry : handlers) {
            handlerEntry.send(packet);
        }
    }
}
