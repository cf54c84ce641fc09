package unnamed;

/**
 * Where the runtime is stored: the app's internal files directory or its external app storage.
 */
public enum Platform {
    Internal,
    ExternalAppStorage
}
