package unnamed;

/**
 * The option sheet open over the settings screen, null in SettingsUiState when none is.
 */
public enum SettingsSheet {
    Renderer,
    Wrapper,
    Language
}
