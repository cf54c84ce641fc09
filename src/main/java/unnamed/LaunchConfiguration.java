package unnamed;

/**
 * A game's graphics choices for one launch: kind, the Windows graphics layers (ordinals 0 to 3:
 * automatic, DXVK, VKD3D-Proton, WineD3D), and display, the Vulkan driver the runtime uses.
 */
public final class LaunchConfiguration {
    public final Direct3dWrapper kind;
    public final GraphicsDriver display;

    public LaunchConfiguration(Direct3dWrapper kind, GraphicsDriver display) {
        this.kind = kind;
        this.display = display;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LaunchConfiguration && ((LaunchConfiguration) other).kind == kind
                && ((LaunchConfiguration) other).display == display;
    }

    @Override
    public final int hashCode() {
        return kind.hashCode() * 31 + display.hashCode();
    }

    @Override
    public final String toString() {
        return "LaunchConfiguration(kind=" + kind + ", display=" + display + ")";
    }
}
