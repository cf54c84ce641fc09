package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceReader {
    public final CodePointNode root;
    public CodePointNode current;
    /**
     * State 1 is the starting state. reset restores it together with the root node and a depth of
     * 0.
     */
    public int state = 1;
    public CodePointNode lastMatch;
    public int lastCodepoint;
    public int depth;

    public EmojiSequenceReader(CodePointNode root) {
        this.root = root;
        this.current = root;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.depth = 0;
    }

    // True when the matched entry is flagged for emoji display or the last code point is U+FE0F.
    public final boolean shouldShowAsEmoji() {
        ByteTable table = this.current.metadata.table();
        // A field offset of 0 is treated as the flag being unset.
        int offset = table.fieldOffset(6);
        return (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) || this.lastCodepoint == 65039;
    }
}
