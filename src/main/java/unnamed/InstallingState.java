/*
 * An InstallEvent that carries an InstallProgress. Equality and hash code depend only on progress,
 * so two instances with equal progress are interchangeable, and toString shows it as
 * Installing(state=...).
 */
package unnamed;

public final class InstallingState implements InstallEvent {
    public final InstallProgress progress;

    public InstallingState(InstallProgress progress) {
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InstallingState)) return false;
        InstallingState state = (InstallingState) other;
        return this.progress.equals(state.progress);
    }

    @Override
    public int hashCode() {
        return progress.hashCode();
    }

    @Override
    public String toString() {
        return "Installing(state=" + this.progress + ")";
    }
}
