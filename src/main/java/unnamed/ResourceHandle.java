package unnamed;

/** A resource that is open until close is called. */
public interface ResourceHandle {
    void close();
}
