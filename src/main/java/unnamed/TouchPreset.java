package unnamed;

/**
 * Look of the on-screen touch controls, chosen per game ("touch_preset") or in the global settings.
 * PresetMapper turns each one into its TouchControlPreset.
 */
public enum TouchPreset {
    Classic,
    Minimal,
    Modern
}
