/*
 * Indexes lifecycle observer methods by the event they handle and calls them by reflection. The
 * constructor inverts a map from ObserverMethod to Lifecycle.Event into a map from each event to
 * the list of methods for it. notifyObservers then runs such a list against a target object,
 * passing zero, one or two arguments according to each method's call type.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry
{
    public final HashMap eventObservers;
    public final HashMap observersByEvent;

    /**
     * Methods for the same event are added in the iteration order of the given HashMap, and that
     * order is not defined.
     */
    public ObserverRegistry(final HashMap eventObservers) {
        super();
        this.eventObservers = eventObservers;
        this.observersByEvent = new HashMap();
        for (final Map.Entry entry : (Set<Map.Entry>)this.eventObservers.entrySet()) {
            final Lifecycle.Event saved = (Lifecycle.Event)entry.getValue();
            final List list = (List)this.observersByEvent.get(saved);
            Object list2;
            if (list == null) {
                list2 = new ArrayList();
                this.observersByEvent.put(saved, list2);
            }
            else {
                list2 = list;
            }
            ((List)list2).add((ObserverMethod)entry.getKey());
        }
    }

    /**
     * A null list does nothing. The list is walked from last to first, so a list [a, b, c] calls
     * c, then b, then a. The owner and event are passed only to methods whose call type asks for
     * them.
     */
    public static void notifyObservers(final List list, final LifecycleOwner argument, final Lifecycle.Event argument2, final Object obj) {
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; --i) {
                final ObserverMethod observerMethod = (ObserverMethod)list.get(i);
                final Method method = observerMethod.method;
                try {
                    // The call type tells how many arguments the observer method takes.
                    final int callType = observerMethod.callType;
                    if (callType != 0) {
                        if (callType != 1) {
                            // A call type other than 0, 1 or 2 invokes nothing and is skipped
                            // silently.
                            if (callType == 2) {
                                method.invoke(obj, argument, argument2);
                            }
                        }
                        else {
                            method.invoke(obj, argument);
                        }
                    }
                    else {
                        method.invoke(obj, new Object[0]);
                    }
                }
                catch (InvocationTargetException cause) {
                    // Unwraps the reflection wrapper so the observer's own exception becomes the
                    // cause.
                    throw new RuntimeException("Failed to call observer method", cause.getCause());
                }
                catch (IllegalAccessException cause2) {
                    throw new RuntimeException(cause2);
                }
            }
        }
    }
}
