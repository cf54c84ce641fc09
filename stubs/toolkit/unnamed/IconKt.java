// Stand-in for the design system's icon, under the name some callers use.
package unnamed;

/** Stand-in for the icon composable: the one of IconKit. */
public final class IconKt {
    private IconKt() {
    }

    public static void icon(IconVector icon, String contentDescription, UiModifier modifier, long tint, ComposeComposer composer,
            int changed, int defaults) {
        IconKit.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
