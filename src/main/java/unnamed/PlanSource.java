package unnamed;

/** Holds the plan shown, if any; SuspendLambdaImpl variant 3 runs its action only while there is one. */
public final class PlanSource {
    public Object plan;
}
