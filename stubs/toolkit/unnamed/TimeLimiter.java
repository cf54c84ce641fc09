// Stand-in for the work manager's TimeLimiter (the copy built into the app, whose field its lambda reads).
package unnamed;

/**
 * Stand-in for the limiter that stops work still running when its time runs out: the launcher it
 * stops the work through, with stop reason 3 (timeout).
 */
public final class TimeLimiter {
    /** The work launcher, which the app's build merged into ComponentWrapper. */
    public final Object launcher;

    public TimeLimiter(Object launcher) {
        this.launcher = launcher;
    }
}
