/*
 * Uses two untyped slots, owner and payload, whose types depend on the constructor. The Context
 * form backs wrapMenuItem, which keeps its cache in owner. The xg form backs registerReceiver and
 * unregisterReceiver, which keep the adapter in payload. The no-argument form puts a two-int array
 * in owner for setRange. A method meant for another form meets a slot of the wrong type and fails
 * with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds either a broadcast receiver registration, a menu item wrapper cache
 * or a two-element range buffer, depending on the constructor used.
 */
public abstract class MenuReceiverHelper {

    public Object owner;
    public Object payload;

    public MenuReceiverHelper(Context context) {
        this.payload = context;
    }

    public MenuReceiverHelper(xg owner) {
        this.owner = owner;
    }

    public MenuReceiverHelper() {
        owner = new int[2];
    }

    public abstract int getLayoutId();

    public abstract void onUpdate();

    public abstract IntentFilter createIntentFilter();

    public abstract int[] getSegments(int index);

    public abstract int[] getIcons(int index);

    public MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof t33) {
            t33 supportItem = (t33) item;
            rx2 cache = (rx2) owner;
            // The rx2 cache is created on first use and kept in owner, so later calls share it.
            if (cache == null) {
                cache = new rx2(0);
                owner = cache;
            }
            MenuItem wrapped = (MenuItem) cache.get(supportItem);
            // Each t33 item is wrapped once; later calls with the same item return the cached is1
            // wrapper.
            if (wrapped == null) {
                wrapped = new is1((Context) payload, supportItem);
                ((rx2) owner).put(supportItem, wrapped);
            }
            return wrapped;
        }
        // Items that are not t33 are returned unchanged.
        return item;
    }

    public int[] setRange(int start, int end) {
        // Returns null for negative bounds or an empty range; start greater than end is accepted.
        // setRange(2, 5) gives [2, 5], setRange(3, 3) gives null. The same array is overwritten on
        // every call, so an earlier result also changes.
        if (start >= 0 && end >= 0 && (start != end)) {
            int[] range = (int[]) owner;
            range[0] = start;
            range[1] = end;
            return range;
        }
        return null;
    }

    public String getText() {
        String str = (String) payload;
        // Throws when no text was set, which is always the case after the no-argument constructor.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        return str;
    }

    /**
     * Register this receiver.
     */
    public void registerReceiver() {
        // Removing any earlier registration first keeps the adapter from being registered twice.
        unregisterReceiver();
        IntentFilter filter = createIntentFilter();
        // A filter with no actions leaves the helper unregistered, because the old receiver was
        // already removed above.
        if (filter.countActions() == 0) {
            return;
        }
        ug adapter = (ug) payload;
        // The adapter is created lazily and kept in payload, where unregisterReceiver looks for
        // it.
        if (adapter == null) {
            adapter = new ug(0, this);
            payload = adapter;
        }
        ((xg) owner).o.registerReceiver(adapter, filter);
    }

    /**
     * Unregisters the receiver, if one is registered.
     */
    public void unregisterReceiver() {
        ug receiver = (ug) payload;
        if (receiver != null) {
            // Android throws IllegalArgumentException for a receiver that is not registered;
            // catching it still lets payload be cleared.
            try {
                ((xg) owner).o.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                //Ignored.
            }
            // Clearing payload makes a second call do nothing and makes the next registerReceiver
            // build a new adapter.
            payload = null;
        }
    }
}
