// Stand-in for the UI toolkit's text input session.
package unnamed;

/** Stand-in for one keyboard input session, open while it is its service's current session. */
public final class TextInputSession {
    public final TextInputService service;
    public final PlatformTextInputService platformService;

    public TextInputSession(TextInputService service, PlatformTextInputService platformService) {
        this.service = service;
        this.platformService = platformService;
    }

    /** Passes the new value to the keyboard; a session that is no longer current does nothing. */
    public final void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        if (this.service.currentSession.get() == this) {
            this.platformService.updateState(oldValue, newValue);
        }
    }
}
