/*
 * Names one required ComponentType as a RequirementIssue. The constructor throws on a null type,
 * equality compares the type by reference, and hashCode delegates to it.
 */
package unnamed;

public final class MissingRequiredType implements RequirementIssue {

    public final ComponentType type;

    public MissingRequiredType(ComponentType type) {
        type.getClass();
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MissingRequiredType)) {
            return false;
        }

        MissingRequiredType that = (MissingRequiredType) other;
        return this.type == that.type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "MissingRequiredType(type=" + type + ")";
    }
}
