/*
 * Immutable value holding a list of history entries and the index of the current one, checked when
 * constructed. An empty list requires index -1, and a non-empty list requires 0 <= index < size;
 * anything else throws IllegalArgumentException. Equality, hashing and the string form all use
 * both fields.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationHistory {
    public final List mergedHistory;
    public final int currentIndex;

    public NavigationHistory() {
        // The default is the one valid empty state: no entries and index -1.
        this(-1, EmptyList.INSTANCE);
    }

    public NavigationHistory(int currentIndex, List mergedHistory) {
        super();
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        // Example: size 3 with index 3, or size 0 with index 0, both fail these checks and reach
        // the throw.
        if (mergedHistory.isEmpty() && currentIndex == -1) {
            return;
        }
        if (!mergedHistory.isEmpty()) {
            int size = mergedHistory.size();
            if (currentIndex >= 0 && currentIndex < size) {
                return;
            }
        }
        // The message names the received index and the list's description, so a bad state can be
        // traced from the exception alone.
        String msg = FormatUtils.builder(currentIndex, "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '", "', bounds = '")
                .append(InfoBase.describe(mergedHistory)).append("'.").toString();
        throw new IllegalArgumentException(msg.toString());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class otherClass = other.getClass();
                // Uses an exact class match rather than instanceof; list equality then goes
                // through the lists' own equals.
                if (NavigationHistory.class == otherClass) {
                    NavigationHistory that = (NavigationHistory) other;
                    if (this.currentIndex != that.currentIndex) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.mergedHistory, that.mergedHistory)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int index = this.currentIndex;
        // The hash is the list's hash plus 31 times the index; for example, index 2 adds 62.
        return this.mergedHistory.hashCode() + index * 31;
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ")";
    }
}
