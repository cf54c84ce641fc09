/*
 * An immutable value pairing a document id string with an integer depth. It is compared and hashed
 * on both fields together, so equal pairs collapse in sets and maps.
 */
package unnamed;

public final class DirectoryNode {
    public final String documentId;
    public final int depth;

    public DirectoryNode(String documentId, int depth) {
        this.documentId = documentId;
        this.depth = depth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectoryNode)) {
            return false;
        }
        DirectoryNode directoryNode = (DirectoryNode) obj;
        if (!this.documentId.equals(directoryNode.documentId) || this.depth != directoryNode.depth) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the documentId hash plus the depth. For example, "a" (hash 97) at
        // depth 2 gives 3007 + 2 = 3009. A null documentId throws NullPointerException here and in
        // equals.
        return Integer.hashCode(this.depth) + (this.documentId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DirectoryNode(documentId=" + this.documentId + ", depth=" + this.depth + ")";
    }
}
