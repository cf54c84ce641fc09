package unnamed;

import java.util.List;

/**
 * How ComponentInstaller.install ends: activated (ActivatedResult), refused as UnsafeArchive or
 * StructureRejected, or one of the outcomes below.
 */
public interface InstallResult {
    /** The install was cancelled between stages; nothing was committed. */
    final class Cancelled implements InstallResult {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }

        @Override
        public String toString() {
            return "Cancelled";
        }
    }

    /** The component failed its manifest checks. */
    final class ValidationFailed implements InstallResult {
        public final List errors;

        public ValidationFailed(List errors) {
            this.errors = errors;
        }

        @Override
        public String toString() {
            return "ValidationFailed(errors=" + this.errors + ")";
        }
    }

    /** The archive failed verification before it was extracted. */
    final class ScanFailed implements InstallResult {
        public final VerificationResult result;

        public ScanFailed(VerificationResult result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return "ScanFailed(result=" + this.result + ")";
        }
    }

    /** A stage threw; rolledBack tells whether a previous version is still in place. */
    final class StageFailure implements InstallResult {
        public final Stage stage;
        public final Throwable cause;
        public final boolean rolledBack;

        public StageFailure(Stage stage, Throwable cause, boolean rolledBack) {
            this.stage = stage;
            this.cause = cause;
            this.rolledBack = rolledBack;
        }

        @Override
        public String toString() {
            return "StageFailure(stage=" + this.stage + ", cause=" + this.cause + ", rolledBack=" + this.rolledBack + ")";
        }
    }
}
