package unnamed;

/**
 * Keeps the latest settings a collector has seen (DispatchingAction kind 4).
 */
public final class SettingsHolder {
    public AppSettings settings;
}
