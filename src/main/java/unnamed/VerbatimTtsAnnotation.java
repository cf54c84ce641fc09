/*
 * Text annotation carrying a verbatim string, with equality and hashing based only on that string.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TextAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    /**
     * Both equals and hashCode dereference verbatim, so it must not be null.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof VerbatimTtsAnnotation) && this.verbatim.equals(((VerbatimTtsAnnotation) obj).verbatim));
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.verbatim, ')');
    }
}
