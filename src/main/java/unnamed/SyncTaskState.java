/*
 * Value with final fields describing a sync task's local state: the current and confirmed
 * fingerprints, two flags, a pending run id, a schedule time zone, fixed targets and a fixed
 * source binding. Equality and hashing cover all eight fields.
 */
package unnamed;

import java.util.List;

public final class SyncTaskState {
   public final boolean baselineEstablished;
   public final boolean confirmationNotified;
   public final String confirmedFingerprint;
   public final String fingerprint;
   public final String fixedSourceBinding;
   public final List fixedTargets;
   public final long pendingRunId;
   public final String scheduleTimeZone;

   public SyncTaskState(String fingerprint, String confirmedFingerprint, boolean baselineEstablished, long pendingRunId, boolean confirmationNotified, String scheduleTimeZone, List fixedTargets, String fixedSourceBinding) {
      this.fingerprint = fingerprint;
      this.confirmedFingerprint = confirmedFingerprint;
      this.baselineEstablished = baselineEstablished;
      this.pendingRunId = pendingRunId;
      this.confirmationNotified = confirmationNotified;
      this.scheduleTimeZone = scheduleTimeZone;
      this.fixedTargets = fixedTargets;
      this.fixedSourceBinding = fixedSourceBinding;
   }

   @Override
   public boolean equals(Object other) {
      // Identical references skip every field check and are equal.
      if (this != other) {
         if (!(other instanceof SyncTaskState)) {
            return false;
         }

         SyncTaskState state = (SyncTaskState)other;
         // The four string fields are dereferenced directly, so they must be non-null for equals
         // and hashCode to work; only fixedTargets goes through q26.q. The first mismatch, in
         // constructor order, ends the check.
         if (!this.fingerprint.equals(state.fingerprint) || !this.confirmedFingerprint.equals(state.confirmedFingerprint) || this.baselineEstablished != state.baselineEstablished || this.pendingRunId != state.pendingRunId || this.confirmationNotified != state.confirmationNotified || !this.scheduleTimeZone.equals(state.scheduleTimeZone) || !q26.q(this.fixedTargets, state.fixedTargets) || !this.fixedSourceBinding.equals(state.fixedSourceBinding)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Fields are folded in constructor order with multiplier 31 through the HashUtils helpers.
      // The exception is fixedSourceBinding, whose hash is added at the end without a further
      // multiply.
      int hash = this.fingerprint.hashCode();
      int mixed = HashUtils.mixString(this.confirmedFingerprint, hash * 31, 31);
      mixed = HashUtils.mixBoolean(mixed, 31, this.baselineEstablished);
      mixed = HashUtils.mixLong(this.pendingRunId, mixed, 31);
      return HashUtils.mixList(HashUtils.mixString(this.scheduleTimeZone, HashUtils.mixBoolean(mixed, 31, this.confirmationNotified), 31), 31, this.fixedTargets) + this.fixedSourceBinding.hashCode();
   }

   @Override
   public String toString() {
      // The label reads SyncTaskLocalState, and the fields appear in constructor order.
      StringBuilder builder = StringBuilderUtil.start("SyncTaskLocalState(fingerprint=", this.fingerprint, ", confirmedFingerprint=", this.confirmedFingerprint, ", baselineEstablished=").append(this.baselineEstablished).append(", pendingRunId=").append(this.pendingRunId).append(", confirmationNotified=").append(this.confirmationNotified).append(", scheduleTimeZone=").append(this.scheduleTimeZone).append(", fixedTargets=").append(this.fixedTargets).append(", fixedSourceBinding=").append(this.fixedSourceBinding).append(")");
      return builder.toString();
   }
}
