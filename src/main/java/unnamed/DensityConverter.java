/*
 * Declares int unit conversions, a long-to-BoundsSpec conversion and a value accessor.
 */
package unnamed;

public interface DensityConverter {
    int toPx(int value);

    int toSp(int i);

    int roundToPx(int value);

    BoundsSpec toSize(long j);

    int toDp(int value);

    Object getValue();
}
