package unnamed;

/**
 * A row of the settings, chosen through the settings view model (StateActionTask case 21). SettingsAction stores the choice by name. No caller names a constant yet.
 */
public enum SettingsRow {
}
