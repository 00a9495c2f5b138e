package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The items of a sequence, each passed through the transform. */
public final class MappedSequence implements Sequence {
    public final Sequence sequence;
    public final Function1 transform;
    public final int kind;

    public MappedSequence(Sequence sequence, Function1 transform, int kind) {
        this.sequence = sequence;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        return SequencesKt.map(this.sequence, this.transform).iterator();
    }
}
