package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One guest process as the launch builds it: the command line, the directory it runs in and the
 * only environment it sees, with the launcher executable (the command's first word), the runtime's
 * root file system, the host services it needs and their socket paths, and the name of the game
 * program (matched against --argv0 of the guest's processes; blank when there is none).
 */
public final class ProcessSpec {
    public final List<String> command;
    public final String directory;
    public final Map<String, String> environment;
    public final DisplayMode displayMode;
    public final String rootDirectory;
    public final String executable;
    public final Set<HostService> endpointKeys;
    public final Map<HostService, String> endpoints;
    public final String gameName;

    public ProcessSpec(List<String> command, String directory, Map<String, String> environment, DisplayMode displayMode,
            String rootDirectory, String executable, Set<HostService> endpointKeys, Map<HostService, String> endpoints,
            String gameName) {
        this.command = command;
        this.directory = directory;
        this.environment = environment;
        this.displayMode = displayMode;
        this.rootDirectory = rootDirectory;
        this.executable = executable;
        this.endpointKeys = endpointKeys;
        this.endpoints = endpoints;
        this.gameName = gameName;
    }

    @Override
    public final String toString() {
        return "ProcessSpec(command=" + command + ", directory=" + directory + ", displayMode=" + displayMode
                + ", executable=" + executable + ", gameName=" + gameName + ")";
    }
}
