package unnamed;

import java.util.Set;
import kotlin.text.Regex;

/**
 * A runtime profile as a setup plan installs it: its id, how its components were chosen, and the
 * ids of those components.
 */
public final class RuntimeProfile {
    /** 1 to 64 letters, digits, '.', '_' or '-', starting with a letter or digit. */
    public static final Regex PATTERN = new Regex("[a-zA-Z0-9][a-zA-Z0-9._-]{0,63}");
    public final String id;
    public final ProfileMode mode;
    public final Set componentIds;

    public RuntimeProfile(String id, ProfileMode mode, Set componentIds) {
        if (!PATTERN.matches(id)) {
            throw new IllegalArgumentException("Invalid runtime profile id");
        }
        this.id = id;
        this.mode = mode;
        this.componentIds = componentIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuntimeProfile)) {
            return false;
        }
        RuntimeProfile profile = (RuntimeProfile) other;
        return this.id.equals(profile.id) && this.mode == profile.mode && this.componentIds.equals(profile.componentIds);
    }

    @Override
    public int hashCode() {
        return (this.id.hashCode() * 31 + this.mode.hashCode()) * 31 + this.componentIds.hashCode();
    }

    @Override
    public String toString() {
        return "RuntimeProfile(id=" + this.id + ", mode=" + this.mode + ", componentIds=" + this.componentIds + ")";
    }
}
