package unnamed;

/** The reset-to-defaults part of the settings: whether the confirmation shows and whether the reset is done. */
public final class RestoreState {
    public final boolean confirmationVisible;
    public final boolean completed;

    public RestoreState(boolean confirmationVisible, boolean completed) {
        this.confirmationVisible = confirmationVisible;
        this.completed = completed;
    }
}
