package unnamed;

/**
 * The uniform names of a ShaderProgram. mode names a draw mode that these shaders do not have,
 * so its location is -1 and setting it changes nothing.
 */
public final class ProgramUniforms {
    public final String sampler = "sampler";
    public final String tint = "tint";
    public final String transform = "transform";
    public final String mode = "mode";
    public final String viewSize = "viewSize";
}
