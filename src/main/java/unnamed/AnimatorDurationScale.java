/*
 * Supplies an animation duration scale factor as a coroutine context element that follows the
 * system animator duration scale setting. The first successful call to getScaleFactor looks up or
 * builds a state flow for the context in the shared AnimatorScales cache, copies its current value
 * into scaleState, and launches a ScaleCollector job over that flow and this instance. Later calls
 * only read scaleState. The scope must be assigned before that first call; otherwise the call
 * reports an error and returns 0 without starting the job, and the next call tries again.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.flow.FlowKt;

public final class AnimatorDurationScale implements DurationScale
{
    /**
     * Must be set before getScaleFactor is first called; while it is null no collection job
     * starts.
     */
    public CoroutineScope scope;
    /**
     * Stays null until collection is launched; once it is set, getScaleFactor skips all setup and
     * only reads scaleState.
     */
    public Job scaleJob;
    public final Context context;
    /**
     * Starts at 1.0 and is overwritten with the flow's value on the first read.
     */
    public final ScaleState scaleState;

    public AnimatorDurationScale(final Context context) {
        super();
        this.context = context;
        this.scaleState = new ScaleState(1.0f);
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext contextChain) {
        return CoroutineContext.Element.DefaultImpls.plus((DurationScale)this, contextChain);
    }

    @Override
    public final CoroutineContext.Element get(final CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.get((DurationScale)this, contextKey);
    }

    @Override
    public final Object fold(final Object o, final Function2 composableFunction) {
        return composableFunction.invoke(o, this);
    }

    @Override
    public final CoroutineContext minusKey(final CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey((DurationScale)this, contextKey);
    }

    @Override
    public final float getScaleFactor() {
        // Setup repeats on every call until a job exists, including the cache lookup.
        if (this.scaleJob == null) {
            final Context context = this.context;
            final ContextMap cache = AnimatorScales.cache;
            StateFlow flow;
            // Holding the cache lock keeps two callers for the same context from building two
            // flows, so each context shares one flow.
            synchronized (cache) {
                Object cached = cache.get(context);
                if (cached == null) {
                    final ContentResolver contentResolver = context.getContentResolver();
                    final Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    final EventChannel channel = Channels.create(-1, 6, null);
                    final Handler handler = Handlers.createAsync(Looper.getMainLooper());
                    final SettingObserver observer = new SettingObserver(channel, handler);
                    final ScaleSettingCollector collector = new ScaleSettingCollector(contentResolver, uriFor, observer, channel, context, null);
                    final LambdaFlow settingFlow = new LambdaFlow(3, collector);
                    final CompletableJob supervisor = FileChecks.supervisorJob();
                    final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    final CoroutineContext flowContext = CoroutineContext.Element.DefaultImpls.plus(supervisor, Dispatchers.getMain());
                    // Shared per context, seeded with the current system setting.
                    cached = FlowKt.stateIn(settingFlow, new ContextScope(flowContext), new SharingStart(), Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                    cache.put(context, cached);
                }
                flow = (StateFlow)cached;
            }
            // Copying the current flow value here means the first read already reflects the system
            // setting rather than the 1.0 default.
            final float floatValue = ((Number)flow.getValue()).floatValue();
            this.scaleState.setFloatValue(floatValue);
            final CoroutineScope scope = this.scope;
            if (scope != null) {
                this.scaleJob = CoroutineBuilders.launch(scope, null, null, new ScaleCollector(flow, this, null, 0), 3);
            }
            else {
                Logger2.report("MotionDurationScale scale factor requested before recomposer loop start");
                // Returns 0, not the 1.0 default, when no scope exists yet; scaleJob stays null,
                // so the next call runs setup again.
                return 0.0f;
            }
        }
        return this.scaleState.getFloatValue();
    }
}
