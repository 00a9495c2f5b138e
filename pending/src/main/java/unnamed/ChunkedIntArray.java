/*
 * Stores ints across a list of int arrays of 768 entries each, where an index selects chunk index
 * / 768 and slot index % 768, so index 1000 reads chunk 1, slot 232.
 */
package unnamed;

import java.util.ArrayList;

// Int values stored in consecutive chunks of 768 entries each.
public final class ChunkedIntArray {
    public ArrayList chunks;

    public final int getValueAt(int index) {
        // No bounds check happens here, so an index past the last chunk fails in the list lookup.
        int[] chunk = (int[]) this.chunks.get(index / 768);
        return chunk[index % 768];
    }

    public final ListSequence asFlow() {
        SequenceCollector impl = new SequenceCollector(this, null, 0);
        return new ListSequence(1, impl);
    }

    public final void setValueAt(int index, int value) {
        int[] chunk = (int[]) this.chunks.get(index / 768);
        chunk[index % 768] = value;
    }
}
