// Stand-in for the UI toolkit's window insets.
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for the window insets a layout keeps clear of: the parts of the window that the
 * system bars, display cutouts or the keyboard take, as the host view's root insets give them.
 */
public final class WindowInsetsSpec {
    public static final WindowInsetsSpec SYSTEM_BARS = new WindowInsetsSpec(WindowInsets.Type.systemBars());
    public static final WindowInsetsSpec DISPLAY_CUTOUT = new WindowInsetsSpec(WindowInsets.Type.displayCutout());
    public static final WindowInsetsSpec IME = new WindowInsetsSpec(WindowInsets.Type.ime());
    public static final WindowInsetsSpec CAPTION_BAR = new WindowInsetsSpec(WindowInsets.Type.captionBar());

    /** The WindowInsets.Type bits of these insets. */
    public final int types;

    public WindowInsetsSpec(int types) {
        this.types = types;
    }

    /** These insets in pixels on view's window; none before the view is attached. */
    public Insets resolve(View view) {
        WindowInsets insets = view == null ? null : view.getRootWindowInsets();
        return insets == null ? Insets.NONE : insets.getInsets(types);
    }

    /** modifier padded by insets. */
    public static UiModifier windowInsetsPadding(UiModifier modifier, WindowInsetsSpec insets) {
        return modifier.then(new WindowInsetsPaddingElement(insets));
    }

    /** The top of the status bar in dp where composer is composing. */
    public static float statusBarTop(ComposeComposer composer) {
        return SYSTEM_BARS.topDp(composer);
    }

    /** The top of these insets in dp where composer is composing. */
    public float topDp(ComposeComposer composer) {
        View view = (View) composer.consume(AndroidLocals.VIEW);
        int top = view == null ? 0 : resolve(view).top;
        return top / ((LayoutContext) composer.consume(UiLocals.DENSITY)).getDensity();
    }

    /** The four sides of insets in dp where composer is composing, as padding. */
    public static PaddingValues asPaddingValues(WindowInsetsSpec insets, ComposeComposer composer) {
        View view = (View) composer.consume(AndroidLocals.VIEW);
        Insets pixels = view == null ? Insets.NONE : insets.resolve(view);
        float density = ((LayoutContext) composer.consume(UiLocals.DENSITY)).getDensity();
        boolean rtl = view != null && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        return new PaddingValues((rtl ? pixels.right : pixels.left) / density, pixels.top / density,
                (rtl ? pixels.left : pixels.right) / density, pixels.bottom / density);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsSpec && ((WindowInsetsSpec) other).types == types;
    }

    @Override
    public int hashCode() {
        return types;
    }
}
