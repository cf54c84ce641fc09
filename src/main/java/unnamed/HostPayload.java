package unnamed;

/**
 * A value the trailer page reports through the bridge beside plain text. The plain page reports
 * none, so it carries nothing.
 */
public final class HostPayload {
}
