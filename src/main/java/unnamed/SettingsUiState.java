package unnamed;

import java.util.Objects;

/**
 * State of the settings screen (SettingsViewModel): the selected tab and the page shown in it,
 * the update state, the app version, the storage paths, the device status with its input counts,
 * the renderer and wrapper options the device offers, the open option sheet, and the reset
 * confirmation and its outcome.
 */
public final class SettingsUiState {
    public final SettingsTab tab;
    public final SettingsSection level;
    public final AppSettings updates;
    public final String version;
    public final StorageSettingsUiState storage;
    public final DeviceStatus deviceStatus;
    public final ModeSelection visibility;
    public final SettingsSheet sheet;
    public final boolean resetConfirmationVisible;
    public final boolean resetCompleted;

    public SettingsUiState(SettingsTab tab, SettingsSection level, AppSettings updates, String version, StorageSettingsUiState storage, DeviceStatus deviceStatus, ModeSelection visibility, SettingsSheet sheet, boolean resetConfirmationVisible, boolean resetCompleted) {
        this.tab = tab;
        this.level = level;
        this.updates = updates;
        this.version = version;
        this.storage = storage;
        this.deviceStatus = deviceStatus;
        this.visibility = visibility;
        this.sheet = sheet;
        this.resetConfirmationVisible = resetConfirmationVisible;
        this.resetCompleted = resetCompleted;
    }

    /**
     * Each set bit of keep keeps that field of state, counted in constructor order from bit 0
     * (tab) to bit 9 (resetCompleted); a clear bit takes the argument instead. version and storage
     * (bits 3 and 4) never change. For example, 892 selects a tab at its root with no sheet open.
     */
    public static SettingsUiState copy(SettingsUiState state, SettingsTab tab, SettingsSection level, AppSettings updates, DeviceStatus deviceStatus, ModeSelection visibility, SettingsSheet sheet, boolean resetConfirmationVisible, boolean resetCompleted, int keep) {
        return new SettingsUiState(
                (keep & 1) != 0 ? state.tab : tab,
                (keep & 2) != 0 ? state.level : level,
                (keep & 4) != 0 ? state.updates : updates,
                state.version,
                state.storage,
                (keep & 32) != 0 ? state.deviceStatus : deviceStatus,
                (keep & 64) != 0 ? state.visibility : visibility,
                (keep & 128) != 0 ? state.sheet : sheet,
                (keep & 256) != 0 ? state.resetConfirmationVisible : resetConfirmationVisible,
                (keep & 512) != 0 ? state.resetCompleted : resetCompleted);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState state = (SettingsUiState) other;
        return tab == state.tab && level == state.level && Objects.equals(updates, state.updates) && Objects.equals(version, state.version) && Objects.equals(storage, state.storage) && Objects.equals(deviceStatus, state.deviceStatus) && Objects.equals(visibility, state.visibility) && sheet == state.sheet && resetConfirmationVisible == state.resetConfirmationVisible && resetCompleted == state.resetCompleted;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(tab, level, updates, version, storage, deviceStatus, visibility, sheet, resetConfirmationVisible, resetCompleted);
    }

    @Override
    public final String toString() {
        return "SettingsUiState(tab=" + tab + ", level=" + level + ", updates=" + updates + ", version=" + version + ", storage=" + storage + ", deviceStatus=" + deviceStatus + ", visibility=" + visibility + ", sheet=" + sheet + ", resetConfirmationVisible=" + resetConfirmationVisible + ", resetCompleted=" + resetCompleted + ")";
    }
}
