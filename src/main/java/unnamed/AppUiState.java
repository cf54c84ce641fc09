/*
 * Immutable UI state holding the selected destination, theme mode, root state and an optional
 * active game. Changes go through the static copy, which takes a bitmask saying which fields to
 * keep from the old state. Equality compares the first three fields by reference and the game
 * null-safely, and hashCode follows the same fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppUiState {
    public final Destination selectedDestination;
    public final ThemeMode themeMode;
    public final RootState rootState;
    public final GameEntry activeGame;

    /**
     * The getClass calls throw NullPointerException when any of the first three arguments is null;
     * activeGame alone may be null.
     */
    public AppUiState(Destination selectedDestination, ThemeMode themeMode, RootState rootState, GameEntry activeGame) {
        selectedDestination.getClass();
        themeMode.getClass();
        rootState.getClass();
        this.selectedDestination = selectedDestination;
        this.themeMode = themeMode;
        this.rootState = rootState;
        this.activeGame = activeGame;
    }

    /**
     * Each set bit in mask keeps the field from state and ignores the argument: 1 destination, 2
     * theme, 4 root, 8 game. For example, mask 13 (1+4+8) keeps everything but themeMode, so only
     * the passed theme is used.
     */
    public static AppUiState copy(AppUiState state, Destination selectedDestination, ThemeMode themeMode, RootState rootState, GameEntry activeGame, int mask) {
        if ((mask & 1) != 0) {
            selectedDestination = state.selectedDestination;
        }
        if ((mask & 2) != 0) {
            themeMode = state.themeMode;
        }
        if ((mask & 4) != 0) {
            rootState = state.rootState;
        }
        activeGame = ((mask & 8) != 0) ? state.activeGame : activeGame;
        state.getClass();
        selectedDestination.getClass();
        themeMode.getClass();
        rootState.getClass();
        return new AppUiState(selectedDestination, themeMode, rootState, activeGame);
    }

    /**
     * The first three fields must be the same instances to count as equal; activeGame uses
     * null-safe equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppUiState)) return false;
        AppUiState that = (AppUiState) other;
        if (this.selectedDestination != that.selectedDestination) return false;
        if (this.themeMode != that.themeMode) return false;
        if (this.rootState != that.rootState) return false;
        if (!Intrinsics.areEqual(this.activeGame, that.activeGame)) return false;
        return true;
    }

    /**
     * Computes ((dest*31 + theme)*31 + root)*31 + game, where a null game contributes 0.
     */
    @Override
    public final int hashCode() {
        int destinationHash = this.selectedDestination.hashCode() * 31;
        int themeHash = (this.themeMode.hashCode() + destinationHash) * 31;
        int rootHash = (this.rootState.hashCode() + themeHash) * 31;
        int gameHash = this.activeGame == null ? 0 : this.activeGame.hashCode();
        return rootHash + gameHash;
    }

    @Override
    public final String toString() {
        return "AppUiState(selectedDestination=" + this.selectedDestination + ", themeMode=" + this.themeMode + ", rootState=" + this.rootState + ", activeGame=" + this.activeGame + ")";
    }
}
