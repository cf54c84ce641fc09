/*
 * Value object for a failed outcome that carries a failure kind and an optional diagnostic code;
 * the no-argument constructor gives Unknown with no code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements FailureResult {

    public final FailureKind failure;

    public final String diagnosticCode;

    public FailedResult(FailureKind failureKind, String diagnosticCode) {
        this.failure = failureKind;
        this.diagnosticCode = diagnosticCode;
    }

    public FailedResult() {
        this.failure = FailureKind.Unknown;
        this.diagnosticCode = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult other = (FailedResult) obj;
        // Failure kinds are compared by reference, and codes are compared with null-aware
        // equality.
        if (this.failure != other.failure) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diagnosticCode, other.diagnosticCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.failure.hashCode();
        String str = this.diagnosticCode;
        // A null code adds 0, so FailedResult() hashes to 31 times the hash of Unknown.
        return str == null ? (hashCode * 31) + 0 : (hashCode * 31) + str.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(failure=" + this.failure + ", diagnosticCode=" + this.diagnosticCode + ')';
    }
}
