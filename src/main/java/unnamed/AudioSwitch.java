package unnamed;

/**
 * Turns a guest runtime session's audio on or off (GuestRuntimeSession.display): the volume of the
 * running audio service, and of the next start, is 1 while on and 0 while off.
 */
public final class AudioSwitch {
    public final GuestRuntimeSession session;

    public AudioSwitch(GuestRuntimeSession session) {
        this.session = session;
    }

    public final void setEnabled(boolean enabled) {
        synchronized (this.session.lock) {
            this.session.ready = enabled;
            if (this.session.audioConnector != null) {
                ClientHandler handler = (ClientHandler) this.session.audioConnector.connectionHandler;
                ((VolumeSettings) handler.service).volume = enabled ? 1.0F : 0.0F;
            }
        }
    }
}
