package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes the suspended function
 */
public final class ContinuationWrapper extends ContinuationImpl {

    /**
     * Continuation value
     */
    public Object value;

    /**
     * State machine
     */
    public final StateMachine owner;

    /**
     * Result flag
     */
    public int flags;

    /**
     * Constructor
     *
     * @param owner The state machine
     * @param parent The parent continuation
     */
    public ContinuationWrapper(final StateMachine owner, final ContinuationImpl parent) {
        super(parent);
        this.owner = owner;
    }

    /**
     * Resumes execution with result
     *
     * @param result The result
     * @return The continuation response
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        // The result is stored before the owner runs again, so it is already in place when execute
        // gets this continuation.
        this.value = result;
        // Sets the sign bit and keeps the other flag bits.
        this.flags |= Integer.MIN_VALUE;
        return owner.execute(false, this);
    }
}
