package unnamed;

/** The composition local of the controls profile screen's colours; where no group provides it, ThemeColors.DEFAULT. */
public final class ThemeHolder {
    public static final LocalProvider LocalTheme = new LocalProvider(0, () -> ThemeColors.DEFAULT);

    private ThemeHolder() {
    }
}
