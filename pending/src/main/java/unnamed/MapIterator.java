/*
 * Iterates a SnapshotStateMap in one of three modes chosen by kind: 0 yields entry views, 1 yields
 * keys, and any other value yields values. Keys and values read nextEntry before calling advance.
 * Entry mode instead advances first and then checks currentEntry. In every mode, a null entry
 * means iteration is exhausted and ends in AnimatorUtils2.throwEmptyIllegalState.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Iterator;
import java.util.Map;

public final class MapIterator extends BaseCacheIterator implements Iterator, ReadOnly {
    public final int kind;

    public MapIterator(SnapshotStateMap shareCache, Iterator it, int i) {
        super(shareCache, it);
        this.kind = i;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                advance();
                Map.Entry entry = (Map.Entry) this.currentEntry;
                if (entry != null) {
                    // The view wraps this iterator itself rather than a copy of the entry.
                    return new MapEntryView(this);
                }
                AnimatorUtils2.throwEmptyIllegalState();
                return null;
            case 1:
                Map.Entry entry2 = (Map.Entry) this.nextEntry;
                if (entry2 == null) {
                    AnimatorUtils2.throwEmptyIllegalState();
                    return null;
                }
                advance();
                return entry2.getKey();
            default:
                Map.Entry entry3 = (Map.Entry) this.nextEntry;
                if (entry3 == null) {
                    AnimatorUtils2.throwEmptyIllegalState();
                    return null;
                }
                advance();
                return entry3.getValue();
        }
    }
}
