// Stand-in for androidx activity's report-fully-drawn executor.
package unnamed;

/**
 * Stand-in for the executor that runs the activity's fully-drawn report on the next frame:
 * currentRunnable is the report waiting for it, run once and cleared by the action posted on
 * the next animation frame (ActionRunnable case 5).
 */
public final class FullyDrawnExecutor {
    public Runnable currentRunnable;
}
