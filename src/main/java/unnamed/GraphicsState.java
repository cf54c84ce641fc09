package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * What a prefix's graphics state file (state.properties) records: the fingerprint of the applied
 * layers and DLLs, and the prefix paths the app manages. EMPTY stands for a prefix never set up.
 */
public final class GraphicsState {
    public static final GraphicsState EMPTY = new GraphicsState("", Collections.emptySet());

    public final String fingerprint;
    public final Set<String> managedPaths;

    public GraphicsState(String fingerprint, Set<String> managedPaths) {
        this.fingerprint = fingerprint;
        this.managedPaths = managedPaths;
    }
}
