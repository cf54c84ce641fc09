/*
 * A TextPaint that applies color, brush, shadow, stroke style and text decoration values, skipping
 * platform calls when a value equals the one last applied. A PaintState wrapping this paint is
 * created on first use and then reused. Solid colors and shader brushes replace each other:
 * applying a color clears the cached shader state, and applying a shader brush clears colorValue.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import kotlin.jvm.internal.Intrinsics;

public final class StyledTextPaint extends TextPaint {
    public TextDecorationValue textDecoration;
    public PaintState nativePaintDelegate;
    public ColorValue colorValue;
    public PackedSize shaderSize;
    public ShadowSpec shadow;
    public StrokeStyle drawStyle;
    /**
     * Together with shaderSize, records the brush and size that shaderLazy was built for.
     */
    public BrushSpec brushCache;
    public DerivedSnapshotState shaderLazy;
    /**
     * Starts at 0, so a first setArgb(0) does nothing.
     */
    public int colorArgb;

    public StyledTextPaint(int flags) {
        super(flags);
    }

    public final PaintState getNativePaint() {
        // Created on the first call and kept in the field, so later calls return the same wrapper.
        PaintState androidPaint = this.nativePaintDelegate;
        if (androidPaint != null) {
            return androidPaint;
        }
        PaintState androidPaint2 = new PaintState(this);
        this.nativePaintDelegate = androidPaint2;
        return androidPaint2;
    }

    public final void setArgb(int i) {
        if (i == this.colorArgb) {
            return;
        }
        // Only a changed value reaches the native paint, and the stored value is updated after it.
        getNativePaint().setBlendMode(i);
        this.colorArgb = i;
    }

    public final void setBrush(BrushSpec brush, long size, float alpha) {
        // A null brush clears every cached shader field and removes the shader; the current color
        // is kept.
        if (brush == null) {
            this.shaderLazy = null;
            this.brushCache = null;
            this.shaderSize = null;
            setShader(null);
            return;
        }
        if (brush instanceof BrushValue) {
            long color = ((BrushValue) brush).color;
            // A solid brush becomes its color with alpha scaled, applied through setColorValue,
            // which also drops any shader state.
            setColorValue(ColorAlpha.scaleTime(alpha, color));
            return;
        }
        if (brush instanceof ShaderBrushSpec) {
            boolean needsShader = true;
            // The shader is rebuilt only when the brush or the packed size differs from the cached
            // pair; the same brush at the same size reuses shaderLazy.
            if (Intrinsics.areEqual(this.brushCache, brush)) {
                PackedSize cachedSize = this.shaderSize;
                if (cachedSize == null ? false : PackedSize.areEqual(cachedSize.packed, size)) {
                    needsShader = false;
                }
            }
            // For the one size value excluded here, no shader is built and any previous shaderLazy
            // stays in place.
            if (needsShader && size != 9205357640488583168L) {
                this.brushCache = brush;
                this.shaderSize = new PackedSize(size);
                this.shaderLazy = NodePools.newHandle(new ShaderFactory(brush, size));
            }
            PaintState nativePaint = getNativePaint();
            DerivedSnapshotState derivedSnapshotState = this.shaderLazy;
            // The shader is read from the derived state each time it is applied, and a null state
            // clears it. colorValue is dropped so that a later setColorValue with the old color is
            // not skipped.
            nativePaint.setShader(derivedSnapshotState != null ? (Shader) derivedSnapshotState.getValue() : null);
            this.colorValue = null;
            MathHelpers.applyAlpha(this, alpha);
            return;
        }
        Unreachable.noWhenBranch();
    }

    public final void setColorValue(long color) {
        ColorValue current = this.colorValue;
        // A color equal to the cached one is skipped. The value 16 is never applied and leaves
        // every field as it was.
        if (current == null || !ColorValue.sameColor(current.packed, color)) {
            if (color != 16) {
                this.colorValue = new ColorValue(color);
                setColor(ColorValue.toArgb(color));
                this.shaderLazy = null;
                this.brushCache = null;
                this.shaderSize = null;
                setShader(null);
            }
        }
    }

    public final void setDrawStyle(StrokeStyle strokeStyle) {
        // Null and an unchanged style are ignored. The fill singleton maps to Paint.Style.FILL.
        // StrokeParams pass style code 1 to the native paint, then set width, miter, join and cap,
        // and clear any path effect.
        if (strokeStyle == null || Intrinsics.areEqual(this.drawStyle, strokeStyle)) {
            return;
        }
        this.drawStyle = strokeStyle;
        boolean isFill = strokeStyle.equals(SolidFill.INSTANCE);
        // The fill branch leaves the stroke width, miter, join and cap from an earlier stroke
        // style on the paint.
        if (isFill) {
            setStyle(Paint.Style.FILL);
            return;
        }
        if (strokeStyle instanceof StrokeParams) {
            getNativePaint().setStyle(1);
            PaintState nativePaint = getNativePaint();
            StrokeParams outlineParams = (StrokeParams) strokeStyle;
            nativePaint.setStrokeWidth(outlineParams.width);
            PaintState nativePaint2 = getNativePaint();
            nativePaint2.paint.setStrokeMiter(outlineParams.miter);
            getNativePaint().setStrokeJoin(outlineParams.join);
            getNativePaint().setStrokeCap(outlineParams.cap);
            getNativePaint().paint.setPathEffect(null);
            return;
        }
        Unreachable.noWhenBranch();
    }

    public final void setShadowValue(ShadowSpec shadow) {
        if (shadow == null || Intrinsics.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        // NONE clears the shadow layer; any other shadow is applied with its blur, offset and
        // color.
        if (shadow.equals(ShadowSpec.NONE)) {
            clearShadowLayer();
        } else {
            // A blur of zero becomes Float.MIN_VALUE, because Paint removes the shadow layer when
            // the radius is 0. The packed offset holds x as float bits in the high 32 bits and y
            // in the low 32 bits.
            setShadowLayer(this.shadow.blurRadius == 0.0f ? Float.MIN_VALUE : this.shadow.blurRadius, Float.intBitsToFloat((int) (this.shadow.offset >> 32)), Float.intBitsToFloat((int) (this.shadow.offset & 0xffffffffL)), ColorValue.toArgb(this.shadow.color));
        }
    }

    public final void setTextDecoration(TextDecorationValue decoration) {
        if (decoration == null || Intrinsics.areEqual(this.textDecoration, decoration)) {
            return;
        }
        this.textDecoration = decoration;
        TextDecorationValue underlineDecoration = this.textDecoration;
        // Bit value 1 of the mask turns underline on and 2 turns strike-through on: a mask of 3
        // enables both, and 2 enables only strike-through.
        setUnderlineText((underlineDecoration.mask | 1) == underlineDecoration.mask);
        TextDecorationValue strikeDecoration = this.textDecoration;
        setStrikeThruText((strikeDecoration.mask | 2) == strikeDecoration.mask);
    }
}
