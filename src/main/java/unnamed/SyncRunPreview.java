/*
 * Value holder for a planned sync run: task identity, mode, participant maps, counts, byte and
 * conflict totals, several flags and a pending run id. Its behaviour is value equality, hashing
 * and a readable toString, and all three cover the same seventeen fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SyncRunPreview {
    public final String token;
    public final long taskId;
    public final String taskName;
    public final SyncMode mode;
    /**
     * LinkedHashMap equality ignores entry order, so previews whose maps hold the same entries in
     * a different order are equal, though their toString output differs.
     */
    public final LinkedHashMap participants;
    public final LinkedHashMap counts;
    public final int itemCount;
    public final long comparisonReadBytes;
    public final boolean requiresFirstConfirmation;
    /**
     * List equality depends on order, so the same scopes in a different order make previews
     * unequal.
     */
    public final ArrayList unexpectedlyEmptyScopes;
    public final boolean pendingDeletionsOnly;
    public final int conflictCount;
    public final boolean recycleEnabled;
    public final int conflictItemCount;
    public final LinkedHashMap participantPaths;
    public final long pendingRunId;
    public final boolean fixedRecommendedTarget;

    public SyncRunPreview(
            String token, long taskId, String taskName, SyncMode mode, LinkedHashMap participants,
            LinkedHashMap counts, int itemCount, long comparisonReadBytes, boolean requiresFirstConfirmation,
            ArrayList unexpectedlyEmptyScopes, boolean pendingDeletionsOnly, int conflictCount,
            boolean recycleEnabled, int conflictItemCount, LinkedHashMap participantPaths,
            long pendingRunId, boolean fixedRecommendedTarget) {
        // Only taskName and mode are checked here; getClass throws NullPointerException on null.
        // token and the three maps and the list must also be non-null, because equals, hashCode
        // and toString call methods on them.
        taskName.getClass();
        mode.getClass();
        this.token = token;
        this.taskId = taskId;
        this.taskName = taskName;
        this.mode = mode;
        this.participants = participants;
        this.counts = counts;
        this.itemCount = itemCount;
        this.comparisonReadBytes = comparisonReadBytes;
        this.requiresFirstConfirmation = requiresFirstConfirmation;
        this.unexpectedlyEmptyScopes = unexpectedlyEmptyScopes;
        this.pendingDeletionsOnly = pendingDeletionsOnly;
        this.conflictCount = conflictCount;
        this.recycleEnabled = recycleEnabled;
        this.conflictItemCount = conflictItemCount;
        this.participantPaths = participantPaths;
        this.pendingRunId = pendingRunId;
        this.fixedRecommendedTarget = fixedRecommendedTarget;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncRunPreview)) return false;
        SyncRunPreview that = (SyncRunPreview) other;
        // Compares the fields in declaration order and stops at the first mismatch. taskName goes
        // through q26.q, mode and the primitives use ==, and the collections and token use equals.
        return this.token.equals(that.token) && this.taskId == that.taskId && q26.q(this.taskName, that.taskName) && this.mode == that.mode && this.participants.equals(that.participants) && this.counts.equals(that.counts) && this.itemCount == that.itemCount && this.comparisonReadBytes == that.comparisonReadBytes && this.requiresFirstConfirmation == that.requiresFirstConfirmation && this.unexpectedlyEmptyScopes.equals(that.unexpectedlyEmptyScopes) && this.pendingDeletionsOnly == that.pendingDeletionsOnly && this.conflictCount == that.conflictCount && this.recycleEnabled == that.recycleEnabled && this.conflictItemCount == that.conflictItemCount && this.participantPaths.equals(that.participantPaths) && this.pendingRunId == that.pendingRunId && this.fixedRecommendedTarget == that.fixedRecommendedTarget;
    }

    @Override
    public final int hashCode() {
        // Folds one field per step into a running value with the factor 31, in the same order as
        // equals. fixedRecommendedTarget is added last with no final multiply. Any field added to
        // equals must be folded in here too, so that equal previews keep equal hashes.
        int h = this.token.hashCode() * 31;
        h = HashUtils.g(this.taskId, h, 31);
        int n = HashUtils.i(this.taskName, h, 31);
        int m = (this.mode.hashCode() + n) * 31;
        m = (this.participants.hashCode() + m) * 31;
        m = (this.counts.hashCode() + m) * 31;
        int result = Hashing.b(this.itemCount, m, 31);
        long readBytes = this.comparisonReadBytes;
        result = HashUtils.f(HashUtils.g(readBytes, result, 31), 31, this.requiresFirstConfirmation);
        result = (this.unexpectedlyEmptyScopes.hashCode() + result) * 31;
        result = HashUtils.f(result, 31, this.pendingDeletionsOnly);
        result = HashUtils.f(Hashing.b(this.conflictCount, result, 31), 31, this.recycleEnabled);
        result = Hashing.b(this.conflictItemCount, result, 31);
        result = (this.participantPaths.hashCode() + result) * 31;
        long runId = this.pendingRunId;
        result = HashUtils.g(runId, result, 31);
        return Boolean.hashCode(this.fixedRecommendedTarget) + result;
    }

    @Override
    public final String toString() {
        // The prefix and the first two fields come from Hashing.s, and the rest are appended in
        // declaration order. Maps print in insertion order.
        StringBuilder builder = Hashing.s("SyncRunPreview(token=", this.token, ", taskId=", this.taskId);
        builder.append(", taskName=");
        builder.append(this.taskName);
        builder.append(", mode=");
        builder.append(this.mode);
        builder.append(", participants=");
        builder.append(this.participants);
        builder.append(", counts=");
        builder.append(this.counts);
        builder.append(", itemCount=");
        builder.append(this.itemCount);
        builder.append(", comparisonReadBytes=");
        builder.append(this.comparisonReadBytes);
        builder.append(", requiresFirstConfirmation=");
        builder.append(this.requiresFirstConfirmation);
        builder.append(", unexpectedlyEmptyScopes=");
        builder.append(this.unexpectedlyEmptyScopes);
        builder.append(", pendingDeletionsOnly=");
        builder.append(this.pendingDeletionsOnly);
        builder.append(", conflictCount=");
        builder.append(this.conflictCount);
        builder.append(", recycleEnabled=");
        builder.append(this.recycleEnabled);
        builder.append(", conflictItemCount=");
        builder.append(this.conflictItemCount);
        builder.append(", participantPaths=");
        builder.append(this.participantPaths);
        // The last two fields go through CursorValues.x and Strings.m, and Strings.m also receives
        // the closing ")".
        CursorValues.x(builder, ", pendingRunId=", this.pendingRunId, ", fixedRecommendedTarget=");
        return Strings.m(")", builder, this.fixedRecommendedTarget);
    }
}
