// Stand-in for the UI toolkit's font scale converter.
package unnamed;

/** Stand-in for the conversion between font sizes in sp and dp at one font scale. */
public interface FontScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
