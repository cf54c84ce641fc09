package unnamed;

/**
 * What the root shows: nothing while the start check runs, then onboarding on a first run or the
 * main shell once the runtime is set up.
 */
public enum RootState {
    Loading,
    Onboarding,
    Main
}
