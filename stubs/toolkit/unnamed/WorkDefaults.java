// Stand-in for lambda classes the build merged: default parts of the work library's configuration.
package unnamed;

/**
 * Stand-in for the default parts a work configuration is built with when its builder sets none (kinds 9 and 20). Nothing
 * builds that configuration in this tree: the work library's own defaults apply.
 */
public final class WorkDefaults {
    public final int kind;

    public WorkDefaults(int kind) {
        this.kind = kind;
    }
}
