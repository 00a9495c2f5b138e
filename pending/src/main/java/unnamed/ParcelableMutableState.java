/*
 * Snapshot-aware mutable state that can also be written to a Parcel. Reads and writes go through a
 * chain of snapshot records whose head is held here. Writes are filtered by the mutation policy,
 * and conflicting concurrent updates are settled by comparing values under that policy. Only the
 * integer, float and double policies can be parcelled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** MutableState with parcelable support. */
public final class ParcelableMutableState extends StateObject implements Parcelable, MutableState {
   public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new ParcelableMutableStateCreator();
   public final SnapshotMutationPolicy policy;
   public ParcelableMutableStateRecord head;

   public ParcelableMutableState(Object value, SnapshotMutationPolicy policy) {
      this.policy = policy;
      // The first record is stamped with the current snapshot's id. Inside a non-global snapshot,
      // a second record with id 1 holds the same value so it stays readable once that snapshot
      // ends.
      Snapshot snapshot = SnapshotManager.takeMutableSnapshot();
      ParcelableMutableStateRecord record = new ParcelableMutableStateRecord(snapshot.getId(), value);
      if (!(snapshot instanceof GlobalSnapshot)) {
         record.next = new ParcelableMutableStateRecord(1L, value);
      }
      this.head = record;
   }

   @Override
   public final Transformer component2() {
      return new ValueLambda(this, 2);
   }

   @Override
   public final StateRecord getFirstStateRecord() {
      return this.head;
   }

   @Override
   public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
      ParcelableMutableStateRecord currentRecord = (ParcelableMutableStateRecord) current;
      ParcelableMutableStateRecord appliedRecord = (ParcelableMutableStateRecord) applied;
      Object currentValue = currentRecord.value;
      Object appliedValue = appliedRecord.value;
      if (this.policy.equivalent(currentValue, appliedValue)) {
         return current;
      }
      return null;
   }

   @Override
   public final SnapshotMutationPolicy getPolicy() {
      return this.policy;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final Object component1() {
      return getValue();
   }

   @Override
   public final void setFirstStateRecord(StateRecord record) {
      this.head = (ParcelableMutableStateRecord) record;
   }

   @Override
   public final Object getValue() {
      return ((ParcelableMutableStateRecord) SnapshotManager.readableRecord(this.head, this)).value;
   }

   @Override
   public final void setValue(Object value) {
      ParcelableMutableStateRecord current = (ParcelableMutableStateRecord) SnapshotManager.readable(this.head);
      if (!this.policy.equivalent(current.value, value)) {
         ParcelableMutableStateRecord record = this.head;
         Snapshot snapshot;
         synchronized (SnapshotManager.lock) {
            snapshot = SnapshotManager.takeMutableSnapshot();
            ((ParcelableMutableStateRecord) SnapshotManager.overwritableRecord(record, this, snapshot, current)).value = value;
         }
         SnapshotManager.notifyAndRelease(snapshot, this);
      }
   }

   @Override
   public final String toString() {
      Object value = ((ParcelableMutableStateRecord) SnapshotManager.readable(this.head)).value;
      int hashCode = hashCode();
      return "MutableState(value=" + value + ")@" + hashCode;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeValue(getValue());
      ParcelableSnapshotMutableValue intPolicy = ParcelableSnapshotMutableValue.INT_STATE_POLICY;
      SnapshotMutationPolicy policy = this.policy;
      int policyType;
      if (policy.equals(intPolicy)) {
         policyType = 0;
      } else if (policy.equals(AppHelpers2.FLOAT_STATE_POLICY)) {
         policyType = 1;
      } else {
         if (!policy.equals(AppHelpers.DOUBLE_STATE_POLICY)) {
            Preconditions.error("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
         }
         policyType = 2;
      }

      parcel.writeInt(policyType);
   }
}
