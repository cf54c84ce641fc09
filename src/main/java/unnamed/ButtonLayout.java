package unnamed;

/**
 * Placement and look of one on-screen control in a controls profile: its offset from the preset's
 * own place (as fractions of the screen), its scale, its opacity and whether it is enabled. The
 * editor's size slider shows scale and its opacity slider shows opacity, both as percentages.
 */
public final class ButtonLayout {
    public final float offsetX;
    public final float offsetY;
    public final float scale;
    public final float opacity;
    public final boolean enabled;

    public ButtonLayout(float offsetX, float offsetY, float scale, float opacity, boolean enabled) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
        this.opacity = opacity;
        this.enabled = enabled;
    }

    /**
     * A control left where its preset puts it, at full size and opacity.
     */
    public ButtonLayout() {
        this(0.0f, 0.0f, 1.0f, 1.0f, true);
    }

    /**
     * Each set bit of keep (1 offsetX, 2 offsetY, 4 scale, 8 opacity, 16 enabled) keeps that field
     * of layout; a clear bit takes the argument instead. For example, 23 replaces only opacity.
     */
    public static ButtonLayout copy(ButtonLayout layout, float offsetX, float offsetY, float scale, float opacity, boolean enabled, int keep) {
        return new ButtonLayout((keep & 1) != 0 ? layout.offsetX : offsetX, (keep & 2) != 0 ? layout.offsetY : offsetY, (keep & 4) != 0 ? layout.scale : scale, (keep & 8) != 0 ? layout.opacity : opacity, (keep & 16) != 0 ? layout.enabled : enabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonLayout)) {
            return false;
        }
        ButtonLayout layout = (ButtonLayout) other;
        return Float.compare(offsetX, layout.offsetX) == 0 && Float.compare(offsetY, layout.offsetY) == 0 && Float.compare(scale, layout.scale) == 0 && Float.compare(opacity, layout.opacity) == 0 && enabled == layout.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(enabled) + 31 * (Float.hashCode(opacity) + 31 * (Float.hashCode(scale) + 31 * (Float.hashCode(offsetY) + 31 * Float.hashCode(offsetX))));
    }

    @Override
    public final String toString() {
        return "ButtonLayout(offsetX=" + offsetX + ", offsetY=" + offsetY + ", scale=" + scale + ", opacity=" + opacity + ", enabled=" + enabled + ")";
    }
}
