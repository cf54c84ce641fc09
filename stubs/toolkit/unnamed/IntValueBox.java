// Stand-in for a boxed int value class of the UI toolkit.
package unnamed;

/** Stand-in for an int value class in its boxed form. */
public final class IntValueBox {
    public final int value;

    public IntValueBox(int value) {
        this.value = value;
    }
}
