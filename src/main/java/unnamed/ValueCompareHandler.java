/*
 * A pluggable equality test for two values, plus a setter for the owning ValueOwner.
 */
package unnamed;

public interface ValueCompareHandler {
    boolean areValuesEqual(Object first, Object second);

    void setOwner(ValueOwner owner);
}
