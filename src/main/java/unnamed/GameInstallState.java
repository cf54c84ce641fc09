package unnamed;

/**
 * Whether a library game can start: the runtime is missing, its installer or archive has to run
 * first, or it can be launched.
 */
public enum GameInstallState {
    RuntimeRequired,
    ReadyToInstall,
    ReadyToLaunch
}
