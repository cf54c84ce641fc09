package unnamed;

/**
 * The Game Manager's per-game settings state: the selected game, its settings (null until they are
 * loaded) and whether a change is being saved.
 */
public final class GameSettingsState {
    public final String gameId;
    public final GameSettings settings;
    public final boolean saving;

    /** Each set bit of defaults (1 gameId, 2 settings, 4 saving; 8 and 16 are unused) leaves that field empty or false. */
    public GameSettingsState(String gameId, GameSettings settings, boolean saving, int defaults) {
        this.gameId = (defaults & 1) != 0 ? null : gameId;
        this.settings = (defaults & 2) != 0 ? null : settings;
        this.saving = (defaults & 4) == 0 && saving;
    }

    /** The game is kept; each set bit of keep (2 settings, 4 saving) keeps the current value too. */
    public static GameSettingsState copy(GameSettingsState current, GameSettings settings, boolean saving, int keep) {
        return new GameSettingsState(current.gameId, (keep & 2) != 0 ? current.settings : settings,
                (keep & 4) != 0 ? current.saving : saving, 0);
    }

    @Override
    public final String toString() {
        return "GameSettingsState(gameId=" + this.gameId + ", settings=" + this.settings + ", saving=" + this.saving + ")";
    }
}
