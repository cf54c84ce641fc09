/*
 * A color space transform whose convert returns every packed value unchanged.
 */
package unnamed;

public final class IdentityTimeMap extends ColorSpaceTransform {
    public IdentityTimeMap(ColorSpec source, ColorSpec destination, int intent) {
        super(source, destination, intent);
    }

    @Override
    public final long convert(long value) {
        return value;
    }
}
