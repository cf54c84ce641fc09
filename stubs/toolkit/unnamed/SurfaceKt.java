// Stand-in for the design system's surface, under the name some callers use.
package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the surface composable: the one of Surfaces. */
public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void surface(UiModifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, ComposeComposer composer, int changed, int defaults) {
        // Bit 0 of defaults leaves modifier out.
        Surfaces.surface((defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier, shape, color, contentColor,
                tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
