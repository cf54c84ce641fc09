package unnamed;

/**
 * A game's controls layout as the "control_profiles" store gives it: its own layout, or the default
 * profile's while it has none (ownProfile false).
 */
public final class StoredControlsLayout {
    public final ConfigRequest layout;
    public final boolean ownProfile;

    public StoredControlsLayout(ConfigRequest layout, boolean ownProfile) {
        this.layout = layout;
        this.ownProfile = ownProfile;
    }
}
