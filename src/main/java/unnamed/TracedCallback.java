/*
 * Single-argument callback with two behaviours, chosen by kind. Kind 0 takes a render scope and,
 * when the stored condition returns true, draws through fj0.K, optionally inside a saved and
 * locked canvas context. Any other kind takes a throwable, records a FailureException code once,
 * and ends an async trace section when tracing is enabled and a name is set.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TracedCallback implements Function1 {
    public final int kind;
    public final Object primary;
    public final boolean enabled;
    public final Object secondary;
    public final Object tertiary;

    public TracedCallback(Object primary, boolean enabled, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // unnamed.Action
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        boolean enabled = this.enabled;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                Function0 actionCallback = (Function0) primary;
                Tracker tracker = (Tracker) secondary;
                Completion completion = (Completion) tertiary;
                RenderScope renderScope = (RenderScope) argument;
                // The scope is prepared before its session is read or the condition is called.
                renderScope.prepare();
                Session session = renderScope.session;
                if (((Boolean) actionCallback.invoke()).booleanValue()) {
                    if (enabled) {
                        long timestamp = session.getTimestamp();
                        si context = session.keys;
                        // The context state is saved and its lock taken before the canvas range is
                        // set to -1..1 at the session timestamp. restore runs in finally, so the
                        // saved state comes back even if drawing throws.
                        long savedState = context.save();
                        context.getLock().lock();
                        try {
                            ((CanvasImpl) context.canvas).setRange(-1.0f, 1.0f, timestamp);
                            fj0.K(renderScope, tracker, completion);
                        } finally {
                            FormatUtils.restore(context, savedState);
                        }
                    } else {
                        fj0.K(renderScope, tracker, completion);
                    }
                }
                return unit;
            default:
                Holder holder = (Holder) primary;
                String name = (String) secondary;
                Token token = (Token) tertiary;
                Throwable error = (Throwable) argument;
                if (error instanceof FailureException) {
                    // compareAndSet writes the code only while the state still holds -256, so the
                    // first failure code recorded wins.
                    holder.state.compareAndSet(-256, ((FailureException) error).code);
                }
                if (enabled && name != null) {
                    // The hash of the token key is the trace cookie that pairs this end with its
                    // start.
                    int hashCode = token.key.hashCode();
                    // API 29 and later end the section directly. Older releases reach
                    // Trace.asyncTraceEnd by reflection, cache the Method in
                    // MatrixUtils.traceMethod after the first lookup, and log any failure instead
                    // of throwing.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AsyncTrace.end(MatrixUtils.sanitize(name), hashCode);
                    } else {
                        String sanitize = MatrixUtils.sanitize(name);
                        try {
                            Method method = MatrixUtils.traceMethod;
                            if (method == null) {
                                method = Trace.class.getMethod("asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
                                MatrixUtils.traceMethod = method;
                            }
                            method.invoke(null, Long.valueOf(MatrixUtils.traceTag), sanitize, Integer.valueOf(hashCode));
                        } catch (Exception e) {
                            MatrixUtils.logError("asyncTraceEnd", e);
                        }
                    }
                }
                return unit;
        }
    }
}
