package unnamed;

/**
 * The installer stage an install failed in. The order is fixed: failure messages are chosen by
 * ordinal.
 */
public enum Stage {
    Staging,
    Extraction,
    Validation,
    Activation
}
