/*
 * Groups the state for one request: a source, a target, a lock object, four flags and a handler
 * built around this holder.
 */
package unnamed;

public final class RequestHolder {
    public final Holder source;
    public final GuestRequest target;
    public final Object lock = new Object();
    public final RequestHandler handler;
    public boolean isDirty;
    public boolean isStarted;
    public boolean isAttached;
    public boolean isReleased;
    public RenderCallback request;

    public RequestHolder(Holder holder, GuestRequest target) {
        this.source = holder;
        this.target = target;
        // The handler receives this only after source and target have been set.
        this.handler = new RequestHandler(this);
    }
}
