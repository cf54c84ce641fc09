package unnamed;

/**
 * Whether the X server's direct rendering services are up; read and written under its own monitor.
 */
public final class ReadyFlag {
    public boolean ready;
}
