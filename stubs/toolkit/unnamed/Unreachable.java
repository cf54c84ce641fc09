// Stand-in for the standard library's throw of NoWhenBranchMatchedException that the compiler
// emits when an exhaustive when matches no branch; the code calls it as a helper.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The no-branch-matched failure of an exhaustive when.
 */
public abstract class Unreachable {
    /** Always throws NoWhenBranchMatchedException. */
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
