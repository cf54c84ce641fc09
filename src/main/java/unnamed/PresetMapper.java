package unnamed;

/**
 * The look and sizes that each TouchPreset gives the on-screen touch controls. The presets share
 * their sizes (a 56 dp face button and 40 dp cluster spread, as GamepadOverlay's notes count) and
 * differ in outline and colours.
 */
public final class PresetMapper {

    private PresetMapper() {
    }

    public static final TouchControlPreset toPreset(TouchPreset touchPreset) {
        switch (touchPreset) {
            case Minimal:
                return new TouchControlPreset(touchPreset, TouchShape.Circle, LayoutType.Standard, 0x33FFFFFFL, 0x33FFFFFFL, 0x66FFFFFFL, 0xCCFFFFFFL, 0xE6FFFFFFL, 56.0f, 72.0f, 36.0f, 52.0f, 112.0f, 124.0f, 24.0f, 20.0f, 40.0f, 12.0f, 1.0f, 0.6f, 0.45f);
            case Modern:
                return new TouchControlPreset(touchPreset, TouchShape.RoundedSquare, LayoutType.Standard, 0xFF3B4252L, 0xFF242933L, 0xFF5E81ACL, 0xFF88C0D0L, 0xFFECEFF4L, 56.0f, 72.0f, 36.0f, 52.0f, 112.0f, 124.0f, 24.0f, 20.0f, 40.0f, 12.0f, 1.5f, 0.8f, 0.45f);
            default:
                return new TouchControlPreset(touchPreset, TouchShape.Circle, LayoutType.Standard, 0xFF4A4F57L, 0xFF2B2E33L, 0xFF6B717BL, 0xFF4F8EF7L, 0xFFFFFFFFL, 56.0f, 72.0f, 36.0f, 52.0f, 112.0f, 124.0f, 24.0f, 20.0f, 40.0f, 12.0f, 1.5f, 0.75f, 0.45f);
        }
    }
}
