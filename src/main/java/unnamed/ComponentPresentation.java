package unnamed;

/**
 * How the setup's summary shows one component: offered, waiting for its turn, or at a stage of
 * its install.
 */
public enum ComponentPresentation {
    Available,
    Waiting,
    Downloading,
    Verifying,
    Installing,
    Installed
}
