// Stand-in for the UI toolkit's lambda that makes a shader brush's shader.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the lambda that makes brush's shader for a drawing of size (a packed size). */
public final class ShaderFactory implements Function0 {
    public final BrushSpec brush;
    public final long size;

    public ShaderFactory(BrushSpec brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        return ((ShaderBrushSpec) this.brush).createShader(this.size);
    }
}
