// Stand-in for a small int-valued key of the UI toolkit, kept in static constants.
package unnamed;

/** Stand-in for a key made of one int. */
public final class IntKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntKey && ((IntKey) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
