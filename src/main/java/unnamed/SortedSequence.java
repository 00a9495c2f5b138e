package unnamed;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The items of a sequence in the comparator's order (the library's sortedWith). */
public final class SortedSequence implements Sequence {
    public final int kind;
    public final Sequence sequence;
    public final Comparator comparator;

    public SortedSequence(int kind, Sequence sequence, Comparator comparator) {
        this.kind = kind;
        this.sequence = sequence;
        this.comparator = comparator;
    }

    @Override
    public final Iterator iterator() {
        return SequencesKt.sortedWith(this.sequence, this.comparator).iterator();
    }
}
