// Stand-in for the UI toolkit's content capture event.
package unnamed;

/**
 * Stand-in for one buffered content capture event: the node id, when it happened, its type, and
 * the view structure of an appearing node (null otherwise).
 */
public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final ContentCaptureEventType type;
    public final Object structure;

    public ContentCaptureEvent(int id, long timestamp, ContentCaptureEventType type, Object structure) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structure = structure;
    }
}
