package unnamed;

/** How a runtime profile's components were chosen. */
public enum ProfileMode {
    Recommended
}
