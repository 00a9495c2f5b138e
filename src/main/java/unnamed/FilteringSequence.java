package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The items of a sequence that pass the predicate, or with sendWhen false the items that fail it.
 */
public final class FilteringSequence implements Sequence {
    public final Sequence sequence;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteringSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        Sequence filtered = this.sendWhen ? SequencesKt.filter(this.sequence, this.predicate) : SequencesKt.filterNot(this.sequence, this.predicate);
        return filtered.iterator();
    }
}
