// Stand-in for the key a KeyedUpdateLoop handles its updates for.
package unnamed;

/** The key of a KeyedUpdateLoop; callers only pass it back to the loop's handler. */
public abstract class UpdateLoopKey {
}
