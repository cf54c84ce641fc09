package unnamed;

/**
 * A section of the controls settings, chosen through the settings view model and labelled by its
 * name. No caller names a constant yet.
 */
public enum ControlSection {
}
