package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence over a source: kind 0 an Iterable (the library's asSequence), kind 1 a sequence-builder
 * block (the library's sequence { }).
 */
public final class ListSequence implements Sequence {
    public final int kind;
    public final Object source;

    public ListSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        if (this.kind == 0) {
            return ((Iterable) this.source).iterator();
        }
        return SequencesKt.iterator((Function2) this.source);
    }
}
