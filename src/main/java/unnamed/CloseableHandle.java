/*
 * Abstract base that adds Closeable to the task dispatcher; subclasses supply close().
 */
package unnamed;

import java.io.Closeable;

public  abstract class CloseableHandle extends TaskDispatcher implements Closeable {
    protected CloseableHandle(int kind, Object target) {
        super(kind, target);
    }
}
