/*
 * A ListenableFuture that forwards to an internal DelegateFuture while holding its CompleterHolder
 * only through a weak reference, so the future does not keep the holder reachable. A successful
 * cancel also clears the holder's tag and completer and sets its task to null when the holder
 * still exists.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureAdapter implements ListenableFuture {
  public final DelegateFuture delegate = new DelegateFuture(this);
  public final WeakReference owner;

  public WeakFutureAdapter(CompleterHolder completerHolder) {
    this.owner = new WeakReference(completerHolder);
  }

  @Override
  public void addListener(Runnable runnable, Executor executor) {
    delegate.addListener(runnable, executor);
  }

  public boolean cancel(boolean mayInterruptIfRunning) {
    // The holder is read before cancelling; if it has been collected, the delegate is still
    // cancelled but nothing is cleared.
    CompleterHolder completerHolder = (CompleterHolder) this.owner.get();
    boolean cancelled = delegate.cancel(mayInterruptIfRunning);
    if (cancelled && completerHolder != null) {
      completerHolder.tag = null;
      completerHolder.completer = null;
      completerHolder.task.set(null);
    }
    return cancelled;
  }

  public Object get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  public Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }

  public boolean isCancelled() {
    // Cancellation is judged from the delegate's stored value being a CancellationState, not
    // through a delegate call.
    return delegate.value instanceof CancellationState;
  }

  public boolean isDone() {
    return delegate.isDone();
  }

  public String toString() {
    return delegate.toString();
  }
}
