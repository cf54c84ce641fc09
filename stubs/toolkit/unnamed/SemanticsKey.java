// Stand-in for the toolkit's semantics property keys.
package unnamed;

/** Stand-in for a semantics property key, known by its name. */
public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + name;
    }
}
