package unnamed;

/** An empty marker value an effect hands back in place of what it disposes. */
public final class Placeholder {
}
