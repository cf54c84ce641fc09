/*
 * Predicate over a SnapshotOwner chosen by kind. Kind 0 ignores its argument and returns whether
 * the owner's state is enabled. Kind 1 tests membership in the selection's entries, and any other
 * kind tests membership in the selection's modes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotPredicate implements Function1
{
    public final int kind;
    public final SnapshotOwner owner;

    public SnapshotPredicate(final SnapshotOwner owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        final boolean result;
        switch (this.kind) {
            case 0: {
                result = this.owner.state.enabled;
                break;
            }
            case 1: {
                result = this.owner.selection.entries.contains(o);
                break;
            }
            default: {
                result = this.owner.selection.modes.contains(o);
                break;
            }
        }
        return result;
    }
}
