/*
 * Immutable snapshot of a library screen: games and pending imports, a scanning flag, an optional
 * failure and a view mode. The constructor throws on a null list or view mode through getClass,
 * while failure may be null. copy builds a new instance field by field from a bitmask. equals
 * compares the lists by content, but failure and view mode by reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryUiState {
    public final List games;
    public final List pendingImports;
    public final boolean isScanning;
    public final LibraryFailure failure;
    public final ViewMode viewMode;

    public LibraryUiState(

        List games,
        List pendingImports,
        boolean isScanning,
        LibraryFailure failure,
        ViewMode viewMode
    ) {

        games.getClass();
        pendingImports.getClass();
        viewMode.getClass();

        this.games = games;
        this.pendingImports = pendingImports;
        this.isScanning = isScanning;
        this.failure = failure;
        this.viewMode = viewMode;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static LibraryUiState copy(
        LibraryUiState current, ArrayList games, ArrayList pendingImports, LibraryFailure failure, ViewMode viewMode, int mask
    ) {
        List newGames = (mask & 1) != 0 ? current.games : games;
        List newPendingImports = (mask & 2) != 0 ? current.pendingImports : pendingImports;
        // No isScanning argument exists, so a clear bit 4 always resets it to false. For example,
        // mask 31 returns an equal copy, and mask 0 takes every argument with isScanning false.
        boolean newIsScanning = (mask & 4) != 0 ? current.isScanning : false;
        LibraryFailure newFailure = (mask & 8) != 0 ? current.failure : failure;
        ViewMode newViewMode = (mask & 16) != 0 ? current.viewMode : viewMode;

        // With mask 0 no field of current is read above, so this call is where a null current
        // throws.
        current.getClass();

        newGames.getClass();
        newPendingImports.getClass();
        newViewMode.getClass();

        return new LibraryUiState(newGames, newPendingImports, newIsScanning, newFailure, newViewMode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LibraryUiState)) {
            return false;
        }

        LibraryUiState that = (LibraryUiState) obj;

        if (!Intrinsics.areEqual(this.games, that.games)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pendingImports, that.pendingImports)) {
            return false;
        }

        if (this.isScanning != that.isScanning) {
            return false;
        }

        if (this.failure != that.failure) {
            return false;
        }

        return this.viewMode == that.viewMode;
    }

    public final int hashCode() {
        // Fields are combined with the multiplier 31 in declaration order, and a null failure
        // contributes 0.
        int i = this.games.hashCode() * 31;
        int hash = HashUtil.addBoolean(HashUtil.addHashOf(pendingImports, i, 31), 31, this.isScanning);
        LibraryFailure failure = this.failure;
        return this.viewMode.hashCode() + ((hash + (failure == null ? 0 : failure.hashCode())) * 31);
    }

    public final String toString() {
        return "LibraryUiState(games=" + this.games + ", pendingImports=" + this.pendingImports + ", isScanning=" + this.isScanning + ", failure=" + this.failure + ", viewMode=" + this.viewMode + ")";
    }
}
