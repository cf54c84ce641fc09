/*
 * Two-state status whose toString gives IN_PROGRESS for kind 0 and SUCCESS for any other kind,
 * including negative values.
 */
package unnamed;

public final class ProgressStatus extends FileChecks {
    public final int kind;

    public ProgressStatus(int i) {
        this.kind = i;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
