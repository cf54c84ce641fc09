package unnamed;

public final class FontFamilyDefault extends b53 {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
