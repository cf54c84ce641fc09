package unnamed;

/**
 * The volume, 0 to 1, that new audio tracks of a session play at.
 */
public final class VolumeSettings {
    public float volume = 1.0F;
}
