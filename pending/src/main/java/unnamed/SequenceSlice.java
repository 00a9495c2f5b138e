/*
 * Lazy slice of a SliceableSequence whose behaviour depends on kind. Kind 0 skips the first count
 * elements; any other kind yields at most count elements. Both kinds reject a negative count. take
 * and drop merge with the current slice into one new slice or SubSequence instead of nesting
 * wrappers. iterator picks the SequenceSliceIterator constructor that matches the kind.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceSlice implements SliceableSequence, SequenceIterable {
    public final int kind;
    public final SliceableSequence sequence;
    public final int count;

    public SequenceSlice(SliceableSequence sequence, int count, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 0:
                this.sequence = sequence;
                this.count = count;
                if (this.count < 0) {
                    ArgumentErrors.fail("count must be non-negative, but was ", this.count, 46);
                    throw null;
                }
                return;
            default:
                this.sequence = sequence;
                this.count = count;
                if (this.count < 0) {
                    ArgumentErrors.fail("count must be non-negative, but was ", this.count, 46);
                    throw null;
                }
                return;
        }
    }

    @Override
    public final SliceableSequence take(int i) {
        SliceableSequence sequenceSlice;
        SequenceSlice sequenceSlice2 = this;
        SliceableSequence buildSubSequence;
        switch (this.kind) {
            case 0:
                // Skip count then take i is the range count..count+i: count 5, take 3 gives
                // SubSequence(sequence, 5, 8). A negative sum means the addition overflowed, so
                // this slice is wrapped in a take slice instead.
                int i2 = this.count + i;
                if (i2 < 0) {
                    sequenceSlice = new SequenceSlice(sequenceSlice2, i, 1);
                } else {
                    buildSubSequence = new SubSequence(this.sequence, this.count, i2);
                    sequenceSlice = buildSubSequence;
                }
                return sequenceSlice;
            default:
                sequenceSlice = this;
                // Only a smaller limit narrows: take(5).take(3) becomes take(3) of the base, while
                // take(5).take(9) returns this.
                if (i < this.count) {
                    buildSubSequence = new SequenceSlice(this.sequence, i, 1);
                    sequenceSlice = buildSubSequence;
                }
                return sequenceSlice;
        }
    }

    @Override
    public final SliceableSequence drop(int i) {
        SliceableSequence buildSubSequence;
        switch (this.kind) {
            case 0:
                // Skips add up: drop(2).drop(3) becomes drop(5) of the base; on overflow this
                // slice is wrapped rather than merged.
                int i2 = this.count + i;
                buildSubSequence = i2 < 0 ? new SequenceSlice(this, i, 0) : new SequenceSlice(this.sequence, i2, 0);
                break;
            default:
                // take(5).drop(2) becomes SubSequence(sequence, 2, 5); dropping 5 or more leaves
                // nothing.
                buildSubSequence = i >= this.count ? EmptyIterable.EMPTY : new SubSequence(this.sequence, i, this.count);
                break;
        }
        return buildSubSequence;
    }

    @Override
    public final Iterator iterator() {
        Iterator sequenceSliceIterator;
        switch (this.kind) {
            case 0:
                sequenceSliceIterator = new SequenceSliceIterator(this);
                break;
            default:
                sequenceSliceIterator = new SequenceSliceIterator(this, (byte) 0);
                break;
        }
        return sequenceSliceIterator;
    }
}
