/*
 * Pairs an input source with an input target as a value object; equality, hashing and the text
 * form all use exactly these two fields.
 */
package unnamed;

public final class InputBinding {
    public final InputSource source;
    public final InputTarget target;

    public InputBinding(InputSource source, InputTarget target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise both fields must be equal, with source
        // compared first.
        if (this != obj) {
            if (!(obj instanceof InputBinding)) {
                return false;
            }
            InputBinding inputBinding = (InputBinding) obj;
            if (!this.source.equals(inputBinding.source)) {
                return false;
            }
            if (!this.target.equals(inputBinding.target)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31 with source as the high term, so swapping source and
        // target usually changes the hash, and the result agrees with equals.
        return this.target.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InputBinding(source=");
        builder.append(this.source);
        builder.append(", target=");
        builder.append(this.target);
        builder.append(")");
        return builder.toString();
    }
}
