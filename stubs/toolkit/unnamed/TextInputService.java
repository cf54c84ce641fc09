// Stand-in for the UI toolkit's text input service.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the service a text field starts keyboard input through: the platform service that
 * talks to the keyboard, and the session started last.
 */
public final class TextInputService {
    public final PlatformTextInputService platformService;
    public final AtomicReference<TextInputSession> currentSession = new AtomicReference<>(null);

    public TextInputService(PlatformTextInputService platformService) {
        this.platformService = platformService;
    }
}
