// Stand-in for the UI toolkit's pointer icon.
package unnamed;

import android.content.Context;

/**
 * Stand-in for a pointer icon: one of the system's pointer icon types, shown by the host view while
 * a mouse pointer hovers over a node that asks for it.
 */
public final class PointerIcon {
    /** The system's usual arrow. */
    public static final PointerIcon DEFAULT = new PointerIcon(android.view.PointerIcon.TYPE_DEFAULT);

    public final int type;

    public PointerIcon(int type) {
        this.type = type;
    }

    /** The system pointer icon of this type. */
    public final android.view.PointerIcon toSystemIcon(Context context) {
        return android.view.PointerIcon.getSystemIcon(context, type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerIcon && ((PointerIcon) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "PointerIcon(type=" + type + ")";
    }
}
