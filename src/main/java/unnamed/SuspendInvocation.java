/*
 * Continuation frame for GameLibraryStore.reloadLibrary. On resume it stores the result, sets the
 * sign bit of label to mark a resumed call, and re-enters reloadLibrary with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvocation extends ContinuationImpl {

    public Object result;

    public int label;

    public final GameLibraryStore owner;

    public ContinuationCompletion completion;

    public SuspendInvocation(GameLibraryStore owner, ContinuationImpl parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reloadLibrary(this);
    }
}
