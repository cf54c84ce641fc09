/*
 * A value holder for the storage settings screen's app files path, cache path and available-space
 * text, with field-based equals, hashCode and toString. All three fields are expected to be
 * non-null, since equals and hashCode call methods on each of them.
 */
package unnamed;

public final class StorageSettingsUiState {
    public final String appFilesPath;
    public final String availableSpace;
    public final String cachePath;

    public StorageSettingsUiState(String appFilesPath, String cachePath, String availableSpace) {
        super();
        this.appFilesPath = appFilesPath;
        this.cachePath = cachePath;
        this.availableSpace = availableSpace;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference counts as equal at once; otherwise fields are compared in order and
        // the first mismatch returns false.
        if (this != other) {
            if (!(other instanceof StorageSettingsUiState)) {
                return false;
            }

            StorageSettingsUiState state = (StorageSettingsUiState) other;
            if (!this.appFilesPath.equals(state.appFilesPath)) {
                return false;
            }

            if (!this.cachePath.equals(state.cachePath)) {
                return false;
            }

            if (!this.availableSpace.equals(state.availableSpace)) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal states hash alike. The hash of
        // appFilesPath is multiplied by 31 before being combined with cachePath.
        return this.availableSpace.hashCode() + HashUtil.combine(this.appFilesPath.hashCode() * 0x1F, this.cachePath, 0x1F);
    }

    @Override
    public final String toString() {
        return FormatUtils.finish(FormatUtils.concat("StorageSettingsUiState(appFilesPath=", this.appFilesPath, ", cachePath=", this.cachePath, ", availableSpace="), this.availableSpace, ")");
    }
}
