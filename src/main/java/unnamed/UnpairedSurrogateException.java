/*
 * IllegalArgumentException whose message joinInts builds from the surrogate's index and the text
 * length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(StringHelpers.joinInts(index, length, "Unpaired surrogate at index ", " of "));
    }
}
