package unnamed;

/**
 * An event of the settings, chosen through the settings view model (StateActionTask case 22). SettingsAction stores the choice by name. No caller names a constant yet.
 */
public enum SettingsEvent {
}
