// Stand-in for the lifecycle library's reference to an annotated observer method.
package unnamed;

import java.lang.reflect.Method;

/**
 * Stand-in for an observer method called on a lifecycle event: the method, and its call type (0
 * takes no arguments, 1 the source, 2 the source and the event).
 */
public final class ObserverMethod {
    public final int callType;
    public final Method method;

    public ObserverMethod(int callType, Method method) {
        this.callType = callType;
        this.method = method;
    }
}
