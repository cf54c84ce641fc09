// Stand-in for the pooling container's listener holder.
package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the pooling container's listener holder of a view: the listeners told when the
 * view's pooling container releases it (a host view disposes its composition then).
 */
public final class PoolingListenerHolder {
    private static final Map<View, PoolingListenerHolder> HOLDERS = new WeakHashMap<>();
    public final ArrayList listeners = new ArrayList();

    /** The holder of view, made on first use. */
    public static synchronized PoolingListenerHolder of(View view) {
        PoolingListenerHolder holder = HOLDERS.get(view);
        if (holder == null) {
            holder = new PoolingListenerHolder();
            HOLDERS.put(view, holder);
        }
        return holder;
    }
}
