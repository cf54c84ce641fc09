package unnamed;

/**
 * Whether something looked up was found: Available, Unavailable when it is missing or cannot be
 * read, TimedOut when the lookup gave up.
 */
public enum Availability {
    Available,
    Unavailable,
    TimedOut
}
