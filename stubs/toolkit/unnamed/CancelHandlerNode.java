// Stand-in for the coroutine library's internal cancel-handler type.
package unnamed;

/**
 * Stand-in for the coroutine library's internal cancel-handler type: the handlers a cancellable
 * continuation keeps (a future to cancel, a user-supplied action, a handle to dispose) name it.
 */
public interface CancelHandlerNode {
}
