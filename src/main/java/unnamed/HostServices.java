package unnamed;

/**
 * The host services a launch can use: either ready, with the display and the socket paths
 * (RuntimeReadyConfig), or unavailable, with the services that are missing
 * (UnavailableHostServices).
 */
public interface HostServices {
}
