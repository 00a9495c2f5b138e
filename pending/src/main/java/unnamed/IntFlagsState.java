/*
 * Snapshot-backed integer bit set in which single bits are turned on or off. A write happens only
 * when the value really changes.
 */
package unnamed;

public final class IntFlagsState implements Channel2 {
   public IntFlagsRecord state;

   public final void setFlag(int flag, boolean enabled) {
      // Clears the flag's bits, then sets them again if enabled. With current 0b0101, flag 0b0100
      // and enabled false, the result is 0b0001. An unchanged result skips the snapshot write and
      // the notification.
      int set = enabled ? flag : 0;
      int current = ((IntFlagsRecord) SnapshotManager.readable(this.state)).state;
      int updated = ~flag & current | set;
      if (current != updated) {
         IntFlagsRecord record = this.state;
         Snapshot snapshot;
         // The writable record is taken under the global snapshot lock. Observers are notified
         // only after the lock is released.
         synchronized (SnapshotManager.lock) {
            snapshot = SnapshotManager.takeMutableSnapshot();
            ((IntFlagsRecord) SnapshotManager.writableRecord(record, this, snapshot)).state = updated;
         }
         SnapshotManager.notifyAndRelease(snapshot, this);
      }
   }

   @Override
   public final StateRecord getFirstStateRecord() {
      return this.state;
   }

   @Override
   public final void setFirstStateRecord(StateRecord record) {
      this.state = (IntFlagsRecord) record;
   }
}
