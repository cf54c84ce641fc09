package unnamed;

/**
 * What the game session's menu shows, taken from the session state: whether it is open and in
 * which layout, the game's title, whether the status overlay, the keyboard, the quick keys and the
 * stats (and their expanded form) are shown, the touch overlay's preset, whether audio is muted,
 * the graphics driver, the resolution, the aspect ratio, the preferred and active input API, the
 * Direct3D wrapper, the frame limit, whether frames are limited and whether the screen is
 * immersive.
 */
public final class MenuState {
    public final boolean open;
    public final MenuLayout layout;
    public final String title;
    public final boolean statusVisible;
    public final boolean keyboardOpen;
    public final TouchPreset overlay;
    public final boolean quickMenuOpen;
    public final boolean statsVisible;
    public final boolean statsExpanded;
    public final boolean audioMuted;
    public final GraphicsDriver displayMode;
    public final DisplaySize resolution;
    public final AspectRatio scaling;
    public final InputMode preferredInput;
    public final InputMode activeInput;
    public final Direct3dWrapper graphics;
    public final FpsLimit fpsLimit;
    public final boolean frameLimited;
    public final boolean immersive;

    public MenuState(boolean open, MenuLayout layout, String title, boolean statusVisible, boolean keyboardOpen, TouchPreset overlay,
            boolean quickMenuOpen, boolean statsVisible, boolean statsExpanded, boolean audioMuted, GraphicsDriver displayMode,
            DisplaySize resolution, AspectRatio scaling, InputMode preferredInput, InputMode activeInput, Direct3dWrapper graphics,
            FpsLimit fpsLimit, boolean frameLimited, boolean immersive) {
        this.open = open;
        this.layout = layout;
        this.title = title;
        this.statusVisible = statusVisible;
        this.keyboardOpen = keyboardOpen;
        this.overlay = overlay;
        this.quickMenuOpen = quickMenuOpen;
        this.statsVisible = statsVisible;
        this.statsExpanded = statsExpanded;
        this.audioMuted = audioMuted;
        this.displayMode = displayMode;
        this.resolution = resolution;
        this.scaling = scaling;
        this.preferredInput = preferredInput;
        this.activeInput = activeInput;
        this.graphics = graphics;
        this.fpsLimit = fpsLimit;
        this.frameLimited = frameLimited;
        this.immersive = immersive;
    }
}
