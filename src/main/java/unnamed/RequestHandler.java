package unnamed;

/**
 * The callback a RequestHolder starts its guest runtime session with: passes each of the session's
 * calls on to the holder's current request, which may be replaced or cleared while the session
 * runs; with none set, the call is dropped.
 */
public final class RequestHandler implements RenderCallback {
    public final RequestHolder holder;

    public RequestHandler(RequestHolder holder) {
        this.holder = holder;
    }

    /** The holder's request, read under its lock. */
    public final RenderCallback currentRequest() {
        synchronized (this.holder.lock) {
            return this.holder.request;
        }
    }

    @Override
    public final void onEvent(GuestRuntimeSession session, GuestState sessionState) {
        RenderCallback request = currentRequest();
        if (request != null) {
            request.onEvent(session, sessionState);
        }
    }

    @Override
    public final void onMeasure(Holder holder, int widthMeasureSpec, int heightMeasureSpec) {
        RenderCallback request = currentRequest();
        if (request != null) {
            request.onMeasure(holder, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void onMessage(String jsonMessage) {
        RenderCallback request = currentRequest();
        if (request != null) {
            request.onMessage(jsonMessage);
        }
    }
}
