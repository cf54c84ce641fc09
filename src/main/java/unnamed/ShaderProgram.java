package unnamed;

import android.opengl.GLES20;

/**
 * The GL program that draws one textured quad. The vertex shader places the unit square with
 * transform (a 2x3 affine matrix, column-major: x' = t0 x + t2 y + t4, y' = t1 x + t3 y + t5) in
 * X screen pixels, which viewSize maps to clip space. Kind 0 draws the cursor, multiplied by the
 * int RGB colour tint; kind 1 draws windows, where the float tint 1 ignores the texture's alpha
 * byte (depth-24 pixels leave it 0) and 0 keeps it. Built on first use, on the GL thread.
 */
public final class ShaderProgram {
    private static final String VERTEX_HEAD =
            "attribute vec2 position;\n"
            + "uniform float transform[6];\n"
            + "uniform vec2 viewSize;\n"
            + "varying vec2 uv;\n";
    private static final String VERTEX_BODY =
            "    uv = position;\n"
            + "    vec2 point = vec2(transform[0] * position.x + transform[2] * position.y + transform[4],\n"
            + "            transform[1] * position.x + transform[3] * position.y + transform[5]);\n"
            // X rows run downwards, clip space upwards.
            + "    gl_Position = vec4(point.x / viewSize.x * 2.0 - 1.0, 1.0 - point.y / viewSize.y * 2.0, 0.0, 1.0);\n";
    private static final String CURSOR_VERTEX = VERTEX_HEAD
            + "uniform int tint;\n"
            + "varying vec3 tintColor;\n"
            + "void main() {\n"
            + VERTEX_BODY
            + "    float value = float(tint);\n"
            + "    tintColor = vec3(floor(value / 65536.0), mod(floor(value / 256.0), 256.0), mod(value, 256.0)) / 255.0;\n"
            + "}\n";
    private static final String CURSOR_FRAGMENT =
            "precision mediump float;\n"
            + "uniform sampler2D sampler;\n"
            + "varying vec2 uv;\n"
            + "varying vec3 tintColor;\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(sampler, uv);\n"
            + "    gl_FragColor = vec4(color.rgb * tintColor, color.a);\n"
            + "}\n";
    private static final String WINDOW_VERTEX = VERTEX_HEAD
            + "void main() {\n"
            + VERTEX_BODY
            + "}\n";
    private static final String WINDOW_FRAGMENT =
            "precision mediump float;\n"
            + "uniform sampler2D sampler;\n"
            + "uniform float tint;\n"
            + "varying vec2 uv;\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(sampler, uv);\n"
            + "    gl_FragColor = vec4(color.rgb, mix(color.a, 1.0, tint));\n"
            + "}\n";

    public final int kind;
    public final ProgramUniforms uniforms = new ProgramUniforms();
    public int programId;

    public ShaderProgram(int kind) {
        this.kind = kind;
    }

    /**
     * Makes this the current program, building it first if needed.
     */
    public final void use() {
        if (programId == 0) {
            programId = GLES20.glCreateProgram();
            GLES20.glAttachShader(programId, compile(GLES20.GL_VERTEX_SHADER, kind == 0 ? CURSOR_VERTEX : WINDOW_VERTEX));
            GLES20.glAttachShader(programId, compile(GLES20.GL_FRAGMENT_SHADER, kind == 0 ? CURSOR_FRAGMENT : WINDOW_FRAGMENT));
            GLES20.glLinkProgram(programId);
        }
        GLES20.glUseProgram(programId);
    }

    /**
     * -1 when the program has no uniform of that name.
     */
    public final int uniformLocation(String name) {
        return GLES20.glGetUniformLocation(programId, name);
    }

    /**
     * Sets an int uniform of the current program; a missing uniform (location -1) is ignored by GL.
     */
    public final void setInt(String name, int value) {
        GLES20.glUniform1i(uniformLocation(name), value);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
