package unnamed;

import java.util.List;

/**
 * The tabs of the settings screen. SettingsViewModel restores the selected one by name from saved
 * state ("settings_selected_tab"), General when none matches.
 */
public enum SettingsTab {
    General,
    Graphics,
    Controls,
    Storage,
    Device;

    public static final List<SettingsTab> entries = List.of(values());
}
