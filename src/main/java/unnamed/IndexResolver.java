package unnamed;

/** Gives the item at an index; with wrapAround an index past either end counts round from the other. */
public abstract class IndexResolver {
    public final boolean wrapAround;

    protected IndexResolver(boolean wrapAround) {
        this.wrapAround = wrapAround;
    }

    public abstract Object itemAt(Integer index, boolean wrapAround);
}
