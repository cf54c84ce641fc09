// Stand-in for the emoji library's metadata trie node.
package unnamed;

/**
 * Stand-in for a node of the trie of emoji code point sequences: metadata is the emoji the
 * sequence up to this node spells, null where it spells none.
 */
public final class CodePointNode {
    public EmojiMetadata metadata;
}
