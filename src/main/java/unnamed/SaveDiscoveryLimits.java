/*
 * Fieldless value for save discovery limits, 50000 files and 17179869184 total bytes, which appear
 * only in hashCode and toString; all instances are equal.
 */
package unnamed;

public final class SaveDiscoveryLimits {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveDiscoveryLimits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(50000) * 31;
        return Long.hashCode(17179869184L) + hash;
    }

    @Override
    public final String toString() {
        return "SaveDiscoveryLimits(maximumFiles=50000, maximumTotalBytes=17179869184)";
    }
}
