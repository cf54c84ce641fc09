package unnamed;

/**
 * A group of the settings, chosen through the settings view model (StateActionTask case 20). SettingsAction stores the choice by name. No caller names a constant yet.
 */
public enum SettingsGroup {
}
