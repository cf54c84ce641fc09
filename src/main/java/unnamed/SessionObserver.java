/*
 * Lifecycle observer that reacts only to stop, by closing the host's session. Start and change
 * events are ignored, and a failure only null-checks its detail.
 */
package unnamed;

public final class SessionObserver extends ObserverBase {
    public final SessionHost host;

    public SessionObserver(SessionHost host, BackHandlerInfo info) {
        this.host = host;
        this.info = info;
        this.active = false;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        host.session.close();
    }

    @Override
    public void onChanged(Event value) {
    }

    @Override
    public void onFailed(Event detail) {
        detail.getClass();
    }
}
