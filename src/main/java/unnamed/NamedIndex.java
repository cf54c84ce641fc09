/*
 * Concrete NamedOrdinal that adds nothing; it passes its name and ordinal straight to the
 * superclass.
 */
package unnamed;

public final class NamedIndex extends NamedOrdinal {
    public NamedIndex(String name, int ordinal) {
        super(name, ordinal);
    }
}
