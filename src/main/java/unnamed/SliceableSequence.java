package unnamed;

import kotlin.sequences.Sequence;

/** A sequence that can be cut: its first n items, or all but its first n. */
public interface SliceableSequence extends Sequence {

    default SliceableSequence take(int n) {
        return ListUtil.take(this, n);
    }

    default SliceableSequence drop(int n) {
        return ListUtil.drop(this, n);
    }
}
