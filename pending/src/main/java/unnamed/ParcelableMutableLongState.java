/*
 * Observable long value kept as a chain of tra records starting at head and reached only through
 * SnapshotManager calls. Reads pass head and this to SnapshotManager.s. Writes compare first, then
 * update under the SnapshotManager.c monitor, then call SnapshotManager.l outside it. It also
 * serves as a generic state through getValue, getValue3 and setValue with boxed Longs, and it
 * parcels as its current long alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableLongState extends hwa implements Parcelable, ura, SessionToken, MutableScreenState {
    public static final Parcelable.Creator<ParcelableMutableLongState> CREATOR = new ParcelCreator(8);
    public tra head;

    /**
     * The first record is tagged with the current snapshot's g(); when that snapshot is not an
     * ab5, a second record tagged 1L with the same value is linked as b.
     */
    public ParcelableMutableLongState(long value) {
        jra snapshot = SnapshotManager.h();
        tra record = new tra(snapshot.g(), value);
        if (!(snapshot instanceof ab5)) {
            record.b = new tra(1L, value);
        }
        this.head = record;
    }

    public final long getLongValue() {
        return ((tra) SnapshotManager.s(this.head, this)).c;
    }

    public final void updateLongValue(long value) {
        tra current = (tra) SnapshotManager.f(this.head);
        // An equal value returns before taking the lock, so writing the same number again creates
        // no record work and makes no follow-up call.
        if (current.c == value) {
            return;
        }
        tra head = this.head;
        jra snapshot;
        synchronized (SnapshotManager.c) {
            snapshot = SnapshotManager.h();
            ((tra) SnapshotManager.n(head, this, snapshot, current)).c = value;
        }
        SnapshotManager.l(snapshot, this);
    }

    @Override
    public final void setFirstStateRecord(iwa record) {
        this.head = (tra) record;
    }

    @Override
    public final iwa mergeRecords(iwa previous, iwa current, iwa applied) {
        tra currentRecord = (tra) current;
        tra appliedRecord = (tra) applied;
        // Records merge only when current and applied hold the same number: 5 and 5 yield the
        // current record, while 5 and 6 yield null.
        if (currentRecord.c == appliedRecord.c) {
            return currentRecord;
        }
        return null;
    }

    @Override
    public final wra getPolicy() {
        return ContentAccess.KIND_16;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(getLongValue());
    }

    @Override
    public final void setValue(Object obj) {
        // Accepts any Number and narrows it with longValue, so 2.9 is stored as 2.
        updateLongValue(((Number) obj).longValue());
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((tra) SnapshotManager.f(this.head)).c + ")@" + hashCode();
    }

    @Override
    public final Object getValue3() {
        return Long.valueOf(getLongValue());
    }

    @Override
    public final iwa getFirstStateRecord() {
        return this.head;
    }

    @Override
    public final Transformer getSource() {
        return new KeyExtractor(9, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(getLongValue());
    }
}
