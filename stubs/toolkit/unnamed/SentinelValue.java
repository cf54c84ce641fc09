// Stand-in for the coroutine library's internal marker symbols.
package unnamed;

/** Stand-in for an internal marker object, told apart by identity; kind only names it. */
public final class SentinelValue {
    public final int kind;

    public SentinelValue(int kind) {
        this.kind = kind;
    }
}
