package unnamed;

import java.util.List;

/** The extracted files do not have the structure the component type needs. */
public final class StorageErrors implements FailureReason {
    public final List errors;

    public StorageErrors(List errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        return "StorageErrors(errors=" + this.errors + ")";
    }
}
