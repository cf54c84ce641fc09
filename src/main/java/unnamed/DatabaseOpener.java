/*
 * Wraps one untyped target and reads it by entry point: as an Android Context when creating a
 * database helper, as a value holder whose value is an action when accepting a result, and as a
 * function to remove from the shared observer list when unregistering. Each entry point casts the
 * target, so calling one that does not match the stored object throws a ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class DatabaseOpener implements ResultListener, HelperFactory {

    public final Object target;

    public DatabaseOpener(Object obj) {
        this.target = obj;
    }

    @Override // unnamed.HelperFactory
    public final OpenHelper create(HelperConfig config) {
        Context context = (Context) this.target;
        String str = config.name;
        HelperCallback callback = config.callback;
        callback.getClass();
        // A null or empty name gets no helper: an error is logged and null is returned.
        if (str != null && str.length() != 0) {
            return new FrameworkHelper(context, str, callback, true, true);
        }
        Logger2.error("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override // unnamed.ResultListener
    public final void accept(Object obj) {
        Function1 action = (Function1) ((ValueHolder) this.target).getValue();
        action.invoke(obj);
    }

    // Removes the first registered entry equal to the target.
    public final void unregister() {
        Function2 suspendFunction2 = (Function2) this.target;
        synchronized (ObserverRegistry.lock) {
            Iterable iterable = ObserverRegistry.observers;
            iterable.getClass();
            // Copies the kept entries into a new list and assigns it while holding the lock, so
            // the old list object is left unchanged. With observers [a, b, a] and target a, the
            // result is [b, a]; later duplicates stay.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeHint(iterable));
            boolean removed = false;
            for (Object obj : iterable) {
                boolean keep = true;
                if (!removed && Intrinsics.areEqual(obj, suspendFunction2)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    arrayList.add(obj);
                }
            }
            ObserverRegistry.observers = arrayList;
        }
    }
}
