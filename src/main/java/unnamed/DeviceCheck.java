package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The setup's device check as the device step shows it: the verdict, the device's name, its first
 * ABI, its first Vulkan device's name (null without one) and the requirements it does not meet.
 */
public final class DeviceCheck {
    public final SupportState status;
    public final String name;
    public final String abi;
    public final String vulkan;
    public final Set unmetRequirements;

    public DeviceCheck(SupportState status, String name, String abi, String vulkan, Set unmetRequirements) {
        this.status = status;
        this.name = name;
        this.abi = abi;
        this.vulkan = vulkan;
        this.unmetRequirements = unmetRequirements;
    }

    /**
     * A check with nothing found yet. Bit 0 of defaults set gives a check still running (31, the
     * first state); clear, a check that failed (30). The other bits stand for the fields that
     * always start empty here.
     */
    public DeviceCheck(int defaults) {
        this((defaults & 1) != 0 ? SupportState.Checking : SupportState.Failed, "", "", null, Collections.emptySet());
    }

    @Override
    public final String toString() {
        return "DeviceCheck(status=" + this.status + ", name=" + this.name + ", abi=" + this.abi + ", vulkan=" + this.vulkan
                + ", unmetRequirements=" + this.unmetRequirements + ")";
    }
}
