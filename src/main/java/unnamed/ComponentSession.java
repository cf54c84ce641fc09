/*
 * A KeyEventForwarder that attaches the host's activation source when built with a host; onStart
 * is empty and forwardKey defers to the superclass.
 */
package unnamed;

public class ComponentSession extends KeyEventForwarder {
    public ComponentSession() {
    }

    public ComponentSession(SessionHost host) {
        super(host);
        host.activationSource.attach();
    }

    @Override
    public void onStart(SessionHost host) {
    }

    @Override
    public void forwardKey(int key, KeyInput event) {
        super.forwardKey(key, event);
    }
}
