// Stand-in for the UI toolkit's content capture event type.
package unnamed;

/** Stand-in for the kinds of content capture events a node produces. */
public enum ContentCaptureEventType {
    VIEW_DISAPPEAR
}
