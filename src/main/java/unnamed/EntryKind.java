/*
 * Two entry kinds, each tied to a fixed long code: LINK is 0 and ROOT is 1.
 */
package unnamed;

public enum EntryKind implements LongValued {
    LINK(0L),
    ROOT(1L);

    public final long value;

    EntryKind(long value) {
        this.value = value;
    }

    @Override // unnamed.LongValued
    public final long getValue() {
        return this.value;
    }
}
