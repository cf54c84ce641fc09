/*
 * Node that holds an interaction source, an enabled flag, a radius and a pointer config, and
 * installs a pointer listener through LoadCallback.
 */
package unnamed;

public final class PointerInputNode extends BaseNode implements Tagged, RemeasureModifier {
    public final hv1 interactionSource;
    public final boolean enabled;
    public final float radius;
    public final PointerConfig config;
    public PointerState pointerState;

    public PointerInputNode(hv1 interactionSource, boolean enabled, float radius, PointerConfig pointerConfig) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.radius = radius;
        this.config = pointerConfig;
    }

    @Override // unnamed.BaseNode
    public final void onAttach() {
        // Attach and reset both install a fresh kind-0 listener, so a reused node gets the same
        // setup as a new one.
        LoadCallback.attach(this, new PointerListener(this, 0));
    }

    @Override // unnamed.BaseNode
    public final void onReset() {
        LoadCallback.attach(this, new PointerListener(this, 0));
    }
}
