/*
 * Value pair of a location id and a relative path, with equality, hashing and string form over
 * both fields.
 */
package unnamed;

public final class PayloadPath {
    public final String locationId;
    public final String relativePath;

    public PayloadPath(String locationId, String relativePath) {
        this.locationId = locationId;
        this.relativePath = relativePath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PayloadPath) {
                PayloadPath that = (PayloadPath) other;
                // Both fields must be non-null, because equals is called on them directly.
                if (this.locationId.equals(that.locationId) && this.relativePath.equals(that.relativePath)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String location = this.locationId;
        // The hash is 31 times the location hash plus the path hash.
        return this.relativePath.hashCode() + location.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "PayloadPath(locationId=" + this.locationId + ", relativePath=" + this.relativePath + ")";
    }
}
