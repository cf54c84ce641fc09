package unnamed;

/** A handler of events; it asks for nothing, so NoOpHandler handles none. */
public interface EventHandler {
}
