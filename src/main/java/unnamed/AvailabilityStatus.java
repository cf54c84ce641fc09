package unnamed;

/**
 * Whether the setup found the components to install. The summary switches on the ordinals: 0 shows
 * the spinner, 1 the list, 2 and 3 a retry.
 */
public enum AvailabilityStatus {
    Checking,
    Available,
    Failed,
    Unavailable
}
