// Stand-in for the Kotlin class reference, as far as the code reads it.
package unnamed;

/** Stand-in for the Kotlin class of a Java class, giving its simple name. */
public final class ClassNames {
    private final Class<?> type;

    private ClassNames(Class<?> type) {
        this.type = type;
    }

    public static ClassNames of(Class<?> type) {
        return new ClassNames(type);
    }

    public final String simpleName() {
        return type.getSimpleName();
    }
}
