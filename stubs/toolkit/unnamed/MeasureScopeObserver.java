// Stand-in for the UI toolkit's interface of modifier nodes told where they are placed.
package unnamed;

/** Stand-in for a modifier node that is given its coordinator each time that coordinator is placed. */
public interface MeasureScopeObserver {
    void setMeasureScope(NodeCoordinator coordinator);
}
