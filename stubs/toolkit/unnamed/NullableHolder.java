// Stand-in for the UI toolkit's holder of a value that may be missing.
package unnamed;

/** Stand-in for a holder whose value is null until it is set. */
public final class NullableHolder {
    public ErrorHolder value;
}
