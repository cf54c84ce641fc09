package unnamed;

/**
 * Anything an X client names by a 32-bit id: windows, pixmaps, graphics contexts.
 */
public class ServerResource {
    public final int id;

    public ServerResource(int id) {
        this.id = id;
    }
}
