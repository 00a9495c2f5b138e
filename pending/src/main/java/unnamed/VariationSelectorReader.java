/*
 * Walks a trie of nodes from a root, with reset returning to the root and start state, and decides
 * emoji presentation from a flag in the current node's table or a preceding variation selector.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class VariationSelectorReader {
    public final TrieNode root;
    public TrieNode current;
    public TrieNode pending;
    public int state = 1;
    public int offset;
    public int previousCodePoint;

    public VariationSelectorReader(TrieNode trieNode) {
        this.root = trieNode;
        this.current = trieNode;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.offset = 0;
    }

    public final boolean isEmojiPresentation() {
        TrieNode flags = this.current;
        TableCursor cursor = flags.handler.getCursor();
        int i = cursor.getOffset(6);
        // A zero offset is skipped, and a present byte must also be nonzero to return true.
        if (i != 0 && ((ByteBuffer) cursor.buffer).get(i + cursor.baseOffset) != 0) {
            return true;
        }
        // 65039 is U+FE0F, variation selector 16
        return this.previousCodePoint == 65039;
    }
}
