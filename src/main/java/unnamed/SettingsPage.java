package unnamed;

/**
 * A page of the settings, chosen through the settings view model (StateActionTask case 17). SettingsAction stores the choice by name. No caller names a constant yet.
 */
public enum SettingsPage {
}
