// Stand-in for the emoji library's per-emoji metadata.
package unnamed;

/** Stand-in for the metadata of one emoji: its entry in the emoji font's metadata table. */
public final class EmojiMetadata {
    public final ByteTable item;

    public EmojiMetadata(ByteTable item) {
        this.item = item;
    }

    public final ByteTable table() {
        return item;
    }
}
