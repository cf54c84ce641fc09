/*
 * Holds one mutable Integer, which stays null until it is assigned.
 */
package unnamed;

public final class IntegerBox {
    public Integer value;
}
