package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence helpers, handed on to the Kotlin sequence functions. */
public final class ListUtil {
    private ListUtil() {
    }

    /** The items of the sequence that pass the predicate. */
    public static FilteringSequence filter(Sequence sequence, Function1 predicate) {
        return new FilteringSequence(sequence, true, predicate);
    }

    /** The first n items of the sequence. */
    public static SliceableSequence take(Sequence sequence, int n) {
        return new Slice(SequencesKt.take(sequence, n));
    }

    /** The items of the sequence after its first n. */
    public static SliceableSequence drop(Sequence sequence, int n) {
        return new Slice(SequencesKt.drop(sequence, n));
    }

    /** The items of the sequence in a new ArrayList. */
    public static List toList(Sequence sequence) {
        return (List) SequencesKt.toCollection(sequence, new ArrayList());
    }

    static final class Slice implements SliceableSequence {
        final Sequence sequence;

        Slice(Sequence sequence) {
            this.sequence = sequence;
        }

        @Override
        public final Iterator iterator() {
            return this.sequence.iterator();
        }
    }
}
