// Stand-in for the UI toolkit's shader brush.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Stand-in for a brush that fills with a shader made for the size it fills (packed float width,
 * height): the paint's colour is opaque black and its alpha the brush's alpha.
 */
public abstract class ShaderBrushSpec extends BrushSpec {
    public abstract Shader createShader(long size);

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        paint.setColor(0xFF000000);
        paint.setShader(createShader(size));
        paint.setAlpha(Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F));
    }
}
