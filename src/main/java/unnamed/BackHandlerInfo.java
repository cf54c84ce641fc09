/*
 * Value object pairing an owner with a long composite key. Equality requires both to match and the
 * hash mixes both, so an instance can serve as a map or set key.
 */
package unnamed;

public final class BackHandlerInfo extends InfoBase {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BackHandlerInfo)) {
                return false;
            }
            BackHandlerInfo info = (BackHandlerInfo)other;
            // The owner is compared with equals and the key by value.
            if (!this.owner.equals(info.owner) || this.compositeKey != info.compositeKey) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Owner hash times 31 plus the key's hash, built from the same two fields equals compares,
        // so equal instances hash alike.
        return Long.hashCode(this.compositeKey) + this.owner.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BackHandlerInfo(owner=");
        sb.append(this.owner);
        sb.append(", compositeKey=");
        sb.append(this.compositeKey);
        sb.append(')');
        return sb.toString();
    }
}
