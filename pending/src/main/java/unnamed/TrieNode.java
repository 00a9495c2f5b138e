package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public KeySequence handler;
    public final SparseArray children;

    public TrieNode(int i) {
        this.children = new SparseArray<>(i);
    }

    // Adds the keys from index i to i2 as a path of child nodes; the last node keeps the sequence.
    public final void insert(KeySequence keySequence, int i, int i2) {
        SparseArray sparseArray = this.children;
        TrieNode trieNode = (TrieNode) sparseArray.get(keySequence.keyAt(i));
        if (trieNode == null) {
            trieNode = new TrieNode(1);
            sparseArray.put(keySequence.keyAt(i), trieNode);
        }
        // i2 is the last index, inclusive: insert(seq, 0, 2) creates three levels. Inserting the
        // same keys again overwrites the handler.
        if (i2 > i) {
            trieNode.insert(keySequence, i + 1, i2);
        } else {
            trieNode.handler = keySequence;
        }
    }
}
