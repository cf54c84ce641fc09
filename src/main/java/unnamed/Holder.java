package unnamed;

/**
 * A guest runtime session as the input view and the start request hold it (GuestRuntimeSession);
 * close ends it for good.
 */
public interface Holder {
    void close();
}
