package unnamed;

import java.util.List;
import java.util.Map;

/**
 * What to launch for one game: its id and container, the executable and its working directory
 * (absolute), the program's arguments and extra environment, and how and at what size it is shown.
 */
public final class LaunchConfig {
    public final String gameId;
    public final String containerId;
    public final String executablePath;
    public final String workingDirectory;
    public final List<String> arguments;
    public final Map<String, String> environment;
    public final DisplayMode displayMode;
    public final int width;
    public final int height;

    public LaunchConfig(String gameId, String containerId, String executablePath, String workingDirectory, List<String> arguments,
            Map<String, String> environment, DisplayMode displayMode, int width, int height) {
        this.gameId = gameId;
        this.containerId = containerId;
        this.executablePath = executablePath;
        this.workingDirectory = workingDirectory;
        this.arguments = arguments;
        this.environment = environment;
        this.displayMode = displayMode;
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return "LaunchConfig(gameId=" + gameId + ", containerId=" + containerId + ", executablePath=" + executablePath
                + ", workingDirectory=" + workingDirectory + ", arguments=" + arguments + ", displayMode=" + displayMode
                + ", width=" + width + ", height=" + height + ")";
    }
}
