// Stand-in for the UI toolkit's state object.
package unnamed;

/**
 * Stand-in for a state object: an object whose value lives in a chain of state records.
 */
public interface StateRecordHolder {
    LinkedEntry firstRecord();

    void prependRecord(LinkedEntry record);
}
