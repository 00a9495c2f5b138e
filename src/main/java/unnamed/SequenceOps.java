package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence helpers, handed on to the Kotlin sequence functions. */
public final class SequenceOps {
    private SequenceOps() {
    }

    /** A sequence that reads the iterator once. */
    public static Sequence asSequence(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static List toMutableList(Sequence sequence) {
        return SequencesKt.toMutableList(sequence);
    }

    /** The items that pass the predicate. */
    public static Sequence filter(Sequence sequence, kotlin.jvm.functions.Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    /** Every item, in order, as a list. */
    public static List collect(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
