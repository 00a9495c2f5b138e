/*
 * Immutable value record of a sync task's attention state: a fingerprint, preview and notification
 * flags, a pending deletion count and run id, and fixed targets and a source binding. equals
 * compares all seven fields, and hashCode folds them in the same order as equals. toString lists
 * them in that order too, which differs from the order the fields are declared in.
 */
package unnamed;

import java.util.List;

public final class SyncTaskAttention {
    public final String fingerprint;
    public final String fixedSourceBinding;
    public final List fixedTargets;
    public final boolean confirmationNotified;
    public final boolean previewConfirmed;
    public final long pendingDeletionCount;
    public final long pendingRunId;

    /**
     * Parameters come in the order fingerprint, preview flag, deletion count, notified flag, run
     * id, targets and binding. This differs from the field declarations, and swapped flags or
     * longs still compile.
     */
    public SyncTaskAttention(String fingerprint, boolean previewConfirmed, long pendingDeletionCount, boolean confirmationNotified, long pendingRunId, List fixedTargets, String fixedSourceBinding) {
        this.fingerprint = fingerprint;
        this.previewConfirmed = previewConfirmed;
        this.pendingDeletionCount = pendingDeletionCount;
        this.confirmationNotified = confirmationNotified;
        this.pendingRunId = pendingRunId;
        this.fixedTargets = fixedTargets;
        this.fixedSourceBinding = fixedSourceBinding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncTaskAttention)) {
            return false;
        }
        SyncTaskAttention that = (SyncTaskAttention) other;
        // Only fingerprint is compared through ColorUtils.areEqual. fixedTargets and
        // fixedSourceBinding call their own equals, so a null in either field of this object
        // throws NullPointerException.
        return ColorUtils.areEqual(this.fingerprint, that.fingerprint) && this.previewConfirmed == that.previewConfirmed && this.pendingDeletionCount == that.pendingDeletionCount && this.confirmationNotified == that.confirmationNotified && this.pendingRunId == that.pendingRunId && this.fixedTargets.equals(that.fixedTargets) && this.fixedSourceBinding.equals(that.fixedSourceBinding);
    }

    @Override
    public final int hashCode() {
        // The fingerprint's hash times 31 starts the chain, and each HashMix call, given 31, folds
        // in one more field. fixedSourceBinding's hash is added last with no multiplier, and
        // fingerprint and fixedSourceBinding must be non-null here.
        int result = HashMix.mixBoolean(this.fingerprint.hashCode() * 31, 31, this.previewConfirmed);
        int result1 = HashMix.mixBoolean(HashMix.mixLong(this.pendingDeletionCount, result, 31), 31, this.confirmationNotified);
        int result2 = HashMix.mixObject(HashMix.mixLong(this.pendingRunId, result1, 31), 31, this.fixedTargets);
        return this.fixedSourceBinding.hashCode() + result2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SyncTaskAttention(fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", previewConfirmed=");
        sb.append(this.previewConfirmed);
        sb.append(", pendingDeletionCount=");
        sb.append(this.pendingDeletionCount);
        sb.append(", confirmationNotified=");
        sb.append(this.confirmationNotified);
        sb.append(", pendingRunId=");
        sb.append(this.pendingRunId);
        sb.append(", fixedTargets=");
        sb.append(this.fixedTargets);
        sb.append(", fixedSourceBinding=");
        sb.append(this.fixedSourceBinding);
        sb.append(")");
        return sb.toString();
    }
}
