/*
 * Consumer that forwards every accepted value to the shared CallbackHolder handler.
 */
package unnamed;

import java.util.function.Consumer;

public final class ObjectConsumer implements Consumer {
    @Override
    public final void accept(Object key) {
        CallbackHolder.handler.invoke(key);
    }
}
