/*
 * One class serves two interfaces through two untyped fields. a() casts them to pd2 and ql, while
 * b() casts them to an Executor and a Function0, so an instance built for one method fails with
 * ClassCastException in the other.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimedPoller implements px2, ir {
    public final Object clock;
    public final Object poller;

    public TimedPoller(Object poller, Object clock) {
        this.poller = poller;
        this.clock = clock;
    }

    @Override // unnamed.px2
    public final boolean a() {
        pd2 pollerState = (pd2) this.poller;
        ql clockState = (ql) this.clock;
        // Once q is set, later calls return true without touching either object.
        if (pollerState.q) {
            return true;
        }
        pollerState.h();
        clockState.a = ql.a(pollerState.o, clockState.a);
        // q keeps the negated result of g, so it can turn true only on this line.
        pollerState.q = !pollerState.g(pollerState.n, clockState.a + clockState.b);
        return pollerState.q;
    }

    @Override // unnamed.ir
    public final Object b(hr completer) {
        Executor executor = (Executor) this.poller;
        Function0 task = (Function0) this.clock;
        // The flag is shared by the cancel listener and the task run on the executor.
        AtomicBoolean cancelled = new AtomicBoolean(false);
        final lo1 cancelListener = new lo1(cancelled, 1);
        w0 future = completer.c;
        // The listener is registered only when the completer has a future.
        if (future != null) {
            future.a(cancelListener, jf0.INSTANCE);
        }
        executor.execute(new mo1(cancelled, completer, task, 1));
        return Unit.INSTANCE;
    }
}
