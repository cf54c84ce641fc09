package unnamed;

public final class SuspendInvocation extends ContinuationBase {

    public Object result;

    public int label;

    public final GameLibraryStore owner;

    public ContinuationCompletion completion;

    public SuspendInvocation(GameLibraryStore owner, ContinuationBase parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the label as a resumption before reloadLibrary is re-entered
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reloadLibrary(this);
    }
}
