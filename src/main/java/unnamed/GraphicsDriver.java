package unnamed;

/**
 * The graphics driver a game renders through. Declaration order fixes the ordinals the renderer
 * labels switch on.
 */
public enum GraphicsDriver {
    Automatic,
    SystemVulkan,
    Turnip,
    Virgl,
    Angle
}
