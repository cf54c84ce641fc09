// Stand-in for the UI toolkit's holder of a text field key mapping.
package unnamed;

/** Stand-in for a holder of a key mapping: the object that maps key events to TextKeyCommand values. */
public final class KeyMappingHolder {
    public final Object mapping;

    public KeyMappingHolder(Object mapping) {
        this.mapping = mapping;
    }
}
