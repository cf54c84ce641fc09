package unnamed;

public final class NonRetryingHandler extends ScopedJob {
    @Override
    public final boolean handleChildFailure(Throwable cause) {
        return false;
    }

    public NonRetryingHandler(TaskContinuation continuation, TaskContext parentContext) {
        super(continuation, parentContext);
    }
}
