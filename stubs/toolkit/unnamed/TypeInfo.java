// Stand-in for the stability information the UI toolkit's compiler adds to each class.
package unnamed;

/** Stand-in for a class's stability, which composable code reads from the class and does not use. */
public final class TypeInfo {
    public final int stability;

    public TypeInfo(int stability) {
        this.stability = stability;
    }
}
