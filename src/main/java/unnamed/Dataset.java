package unnamed;

/**
 * A data set offered in the settings, chosen through the settings view model (StateActionTask case 14). SettingsAction stores the choice by name. No caller names a constant yet.
 */
public enum Dataset {
}
