package unnamed;

/**
 * Handed to the setup coordinator's state writer along with what it writes; kind tells the
 * coordinator's callers apart.
 */
public final class SetupStateWriter {
    public final int kind;

    public SetupStateWriter(int kind) {
        this.kind = kind;
    }
}
