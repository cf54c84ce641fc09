package unnamed;

/**
 * A key/value/measurement triple
 */
public final class Slot {

    /**
     * The slot key
     */
    public final Object key;

    /**
     * The slot value
     */
    public final Object value;

    /**
     * The measurement
     */
    public MeasureResult measurement;

    /**
     * The owner collection
     */
    public final SlotOwner owner;

    /**
     * The index within the owner
     */
    public int index;

    /**
     * Constructor
     *
     * @param owner The owner collection
     * @param index The slot index
     * @param key The key
     * @param value The value
     */
    public Slot(final SlotOwner owner, final int index, final Object key, final Object value) {
        // measurement starts null and is not set here; index, unlike key and value, can change
        // after construction.
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.index = index;
    }
}
