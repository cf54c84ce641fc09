/*
 * A modifier node that keeps an overlay in step with its content. onAttached opens a signal
 * channel and starts an update task, and each draw sends one signal into that channel after
 * drawing the content. updateOffset places the overlay at the intrinsic size combined with the
 * offset from layerProvider, building the overlay through updateLayer when there is none.
 * updateSize reports size changes to onSizeChanged. view and density are looked up once and then
 * cached.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class hq1 extends ModifierNode implements o31, ej0, su2, RemeasureModifier {
    public ThunkFunction layerProvider;
    public SizeCallback onSizeChanged;
    public float alpha;
    public boolean hasAlpha;
    public long layerOffset;
    public float elevation;
    public float tonalElevation;
    public boolean clipToOutline;
    public OverlayFactory layerFactory;
    public long offset;
    public Overlay layer;
    public View view;
    public LayoutContext density;
    public final ObservableValue measuredState;
    public PackedSize lastSize;
    public ValueState sizeCache;
    public SignalChannel updateChannel;

    public hq1(ThunkFunction layerProvider, SizeCallback onSizeChanged, OverlayFactory layerFactory) {
        this.layerProvider = layerProvider;
        this.onSizeChanged = onSizeChanged;
        // alpha, elevation and tonalElevation start as NaN, and both packed offsets start at the
        // unspecified marker.
        this.alpha = Float.NaN;
        this.hasAlpha = true;
        // two packed NaN floats, marking an unspecified value
        this.layerOffset = 9205357640488583168L;
        this.elevation = Float.NaN;
        this.tonalElevation = Float.NaN;
        this.clipToOutline = true;
        this.layerFactory = layerFactory;
        StatePolicy policy = StatePolicy.DEFAULT;
        this.measuredState = new ObservableValue(null, policy);
        this.offset = 9205357640488583168L;
    }

    @Override
    public final void onAttached() {
        resetState();
        // The channel is assigned before the task launches, so it is already in place when the
        // task starts. Before attach, updateChannel is null, so O draws but sends no signal.
        SignalChannel channel = ConfigStore.newChannel(0, 7, null);
        this.updateChannel = channel;
        CoroutineScope scope = getCoroutineScope();
        NodeUpdateTask updater = new NodeUpdateTask(this, null, 9);
        // UNDISPATCHED runs the task on the current thread up to its first suspension before
        // launch returns.
        CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, updater, 1);
    }

    @Override
    public final void releaseLayer() {
        Overlay current = this.layer;
        if (current != null) {
            ViewBackedOverlay overlay = (ViewBackedOverlay) current;
            overlay.dismiss();
        }
        // Unlike the dismiss in updateOffset, this drops the reference, so the next updateOffset
        // builds a fresh overlay.
        this.layer = null;
    }

    @Override
    public final void resetState() {
        LoadCallback.observeReads(this, new NodeCallbacks(this, 0));
    }

    public final long getIntrinsicSize() {
        ValueState state = this.sizeCache;
        if (state == null) {
            // The state is built on the first call only and reused afterwards.
            state = NodePools.newHandle(new NodeCallbacks(this, 2));
            this.sizeCache = state;
        }
        return ((Offset2) state.getValue()).packed;
    }

    @Override
    public final void O(ContentCanvas canvas) {
        canvas.drawContent();
        SignalSink sink = this.updateChannel;
        if (sink != null) {
            sink.send(Unit.INSTANCE);
        }
    }

    public final void updateLayer() {
        Overlay current = this.layer;
        if (current != null) {
            ((ViewBackedOverlay) current).dismiss();
        }
        // A cached view is reused, so only the first call searches for one.
        View view = this.view;
        if (view == null) {
            view = CloseUtils.findView(this);
        }
        this.view = view;
        LayoutContext layoutContext = this.density;
        if (layoutContext == null) {
            layoutContext = Formatting.requireOwner(this).layoutContext;
        }
        this.density = layoutContext;
        OverlayFactory factory = this.layerFactory;
        View view2 = this.view;
        LayoutContext layoutContext2 = this.density;
        // The new overlay takes the current values of the styling fields, so changes to elevation,
        // offset or clipping apply only from the next rebuild.
        this.layer = factory.create(view2, this.hasAlpha, this.layerOffset, this.elevation, this.tonalElevation, this.clipToOutline, layoutContext2, this.alpha);
        updateSize();
    }

    public final void updateOffset() {
        LayoutContext density = this.density;
        if (density == null) {
            density = Formatting.requireOwner(this).layoutContext;
            this.density = density;
        }
        long packed = ((Offset2) this.layerProvider.apply(density)).packed;
        // Both offsets are masked with the same constant before the comparison, so only the bits
        // that survive the mask decide whether a value counts as unspecified.
        long maskedOffset = packed & 9223372034707292159L;
        long unspecified = 9205357640488583168L;
        if (maskedOffset == unspecified || (getIntrinsicSize() & 9223372034707292159L) == unspecified) {
            // When either value is unspecified, the overlay is dismissed but its reference is
            // kept. A later valid offset then calls update on that same overlay instead of
            // rebuilding it.
            this.offset = unspecified;
            Overlay layer = this.layer;
            if (layer != null) {
                ((ViewBackedOverlay) layer).dismiss();
                return;
            }
            return;
        }
        // The position is the intrinsic size combined with the provider offset by Offset2.add.
        this.offset = Offset2.add(getIntrinsicSize(), packed);
        if (this.layer == null) {
            updateLayer();
        }
        Overlay layer2 = this.layer;
        if (layer2 != null) {
            layer2.update(this.offset, unspecified, this.alpha);
        }
        updateSize();
    }

    public final void updateSize() {
        Overlay layer = this.layer;
        if (layer != null) {
            LayoutContext layoutContext = this.density;
            if (layoutContext != null) {
                ViewBackedOverlay overlay = (ViewBackedOverlay) layer;
                long size = overlay.getSize();
                PackedSize previous = this.lastSize;
                // The callback fires on the first measurement, when lastSize is null, and on any
                // later change of the packed size.
                if (previous == null || size != previous.packed) {
                    SizeCallback callback = this.onSizeChanged;
                    if (callback != null) {
                        long converted = layoutContext.convertSize(LoadCallback.toSize(overlay.getSize()));
                        SizeValue value = new SizeValue(converted);
                        callback.accept(value);
                    }
                    long currentSize = overlay.getSize();
                    // lastSize is updated even when there is no callback, so a callback set later
                    // is told only of the next change.
                    this.lastSize = new PackedSize(currentSize);
                }
            }
        }
    }

    @Override
    public final void k0(SemanticsBuilder semanticsBuilder) {
        semanticsBuilder.set(NodeSemanticsKeys.KEY, new NodeCallbacks(this, 1));
    }

    @Override
    public final void u(mz1 measureScope) {
        // Storing into the observable value lets readers of measuredState see each new scope.
        this.measuredState.setValue(measureScope);
    }
}
