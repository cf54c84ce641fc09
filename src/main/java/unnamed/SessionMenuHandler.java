package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What the game session's menu acts through: the input controller of the running session (session),
 * the session's view model and onComplete, which leaves the session screen. Its buttons are
 * TaskRunner2 cases 0 to 3 (stop the game, cancel, toggle); its quick settings are StateActionTask
 * cases 0 to 4 (driver, audio, stats, detailed stats, mouse cursor) and StateActionHandler cases 23
 * to 29 (touch controls, touch preset, input API, wrapper, aspect ratio, resolution, frame limit).
 */
public final class SessionMenuHandler {
    public final SessionController session;
    public final WinePrefixViewModel viewModel;
    public final Function0 onComplete;

    public SessionMenuHandler(SessionController session, WinePrefixViewModel viewModel, Function0 onComplete) {
        this.session = session;
        this.viewModel = viewModel;
        this.onComplete = onComplete;
    }
}
