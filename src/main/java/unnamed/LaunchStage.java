/*
 * Ordered stages of starting a game, from preparing files to running.
 */
package unnamed;

public enum LaunchStage
{
    PreparingGameFiles,
    StartingDisplayServices,
    PreparingWindowsCompatibility,
    StartingGame,
    GameRunning;
}
