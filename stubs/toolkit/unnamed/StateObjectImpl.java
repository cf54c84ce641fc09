// Stand-in for the UI toolkit's base of state objects.
package unnamed;

/**
 * Stand-in for the base class of the toolkit's state objects.
 */
public abstract class StateObjectImpl implements StateRecordHolder {
}
