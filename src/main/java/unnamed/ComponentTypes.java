package unnamed;

import java.util.List;

/**
 * The component types the first-run setup installs: every type, each with its recommended build.
 */
public final class ComponentTypes {
    public static final List all = List.of(ComponentType.values());

    private ComponentTypes() {
    }
}
