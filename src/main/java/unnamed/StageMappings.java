package unnamed;

/**
 * The session screen's switch over the boot stage: each LaunchStage ordinal gives its case, 1 to 5
 * in declaration order (preparing files, starting the display, preparing Windows, starting the
 * game, running).
 */
public final class StageMappings {
    public static final int[] $SwitchMap$unnamed$BootStage;

    static {
        int[] cases = new int[LaunchStage.values().length];
        cases[LaunchStage.PreparingGameFiles.ordinal()] = 1;
        cases[LaunchStage.StartingDisplayServices.ordinal()] = 2;
        cases[LaunchStage.PreparingWindowsCompatibility.ordinal()] = 3;
        cases[LaunchStage.StartingGame.ordinal()] = 4;
        cases[LaunchStage.GameRunning.ordinal()] = 5;
        $SwitchMap$unnamed$BootStage = cases;
    }

    private StageMappings() {
    }
}
