package unnamed;

/**
 * The component help the Downloads screen shows (RuntimeComponentHelp in the descriptor of
 * Flusher.showComponentHelp; DownloadsState.detail, null when no help is shown). The screen only
 * tests it against null and by ordinal, and no use in the tree names a constant, so none is
 * declared.
 */
public enum DetailType {
}
