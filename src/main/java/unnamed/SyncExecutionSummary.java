/*
 * Immutable value describing the outcome of one sync run. It holds a status, success and failure
 * counts, a message, the item lists, and counts of copied, renamed, created-directory, unchanged
 * and skipped entries, along with bytes transferred and transfer time. equals compares every
 * field, hashCode folds all of them through HashUtil and HashUtils mixers, and toString prints
 * each field as name=value.
 */
package unnamed;

import java.util.List;

public final class SyncExecutionSummary {
    public final SyncRunStatus status;
    public final int successCount;
    public final int failureCount;
    public final String message;
    public final List items;
    public final int copiedCount;
    public final int renamedCount;
    public final int createdDirectoryCount;
    public final int unchangedCount;
    public final int skippedCount;
    public final long transferredBytes;
    public final long transferDurationMillis;
    public final List failedItems;

    public SyncExecutionSummary(SyncRunStatus status, int successCount, int failureCount, String message, List items, int copiedCount, int renamedCount, int createdDirectoryCount, int unchangedCount, int skippedCount, long transferredBytes, long transferDurationMillis, List failedItems) {
        // message, items and failedItems must be non-null, since getClass() throws
        // NullPointerException before any field is assigned. status is not checked here, but
        // hashCode calls status.hashCode(), so a null status fails there.
        message.getClass();
        items.getClass();
        failedItems.getClass();
        this.status = status;
        this.successCount = successCount;
        this.failureCount = failureCount;
        this.message = message;
        this.items = items;
        this.copiedCount = copiedCount;
        this.renamedCount = renamedCount;
        this.createdDirectoryCount = createdDirectoryCount;
        this.unchangedCount = unchangedCount;
        this.skippedCount = skippedCount;
        this.transferredBytes = transferredBytes;
        this.transferDurationMillis = transferDurationMillis;
        this.failedItems = failedItems;
    }

    /**
     * Short form that zeroes the copy, rename, directory and unchanged counts and both transfer
     * totals, and uses EmptyCollections.EMPTY_LIST for failedItems. Bit 512 of flags zeroes
     * skippedCount: flags 512 with skippedCount 7 stores 0, and flags 0 stores 7. No other bit of
     * flags is read.
     */
    public SyncExecutionSummary(SyncRunStatus requestState, int successCount, int failureCount, String message, List items, int skippedCount, int flags) {
        this(requestState, successCount, failureCount, message, items, 0, 0, 0, 0, (flags & 512) != 0 ? 0 : skippedCount, 0L, 0L, EmptyCollections.EMPTY_LIST);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncExecutionSummary)) {
            return false;
        }
        SyncExecutionSummary that = (SyncExecutionSummary) other;
        // status is compared by identity, not through equals.
        if (this.status != that.status) {
            return false;
        }
        if (this.successCount != that.successCount) {
            return false;
        }
        if (this.failureCount != that.failureCount) {
            return false;
        }
        // Reference fields go through Utils.nullSafeEquals, while the int counts and long totals
        // are compared directly; the first difference returns false.
        if (!Utils.nullSafeEquals(this.message, that.message)) {
            return false;
        }
        if (!Utils.nullSafeEquals(this.items, that.items)) {
            return false;
        }
        if (this.copiedCount != that.copiedCount) {
            return false;
        }
        if (this.renamedCount != that.renamedCount) {
            return false;
        }
        if (this.createdDirectoryCount != that.createdDirectoryCount) {
            return false;
        }
        if (this.unchangedCount != that.unchangedCount) {
            return false;
        }
        if (this.skippedCount != that.skippedCount) {
            return false;
        }
        if (this.transferredBytes != that.transferredBytes) {
            return false;
        }
        if (this.transferDurationMillis != that.transferDurationMillis) {
            return false;
        }
        return Utils.nullSafeEquals(this.failedItems, that.failedItems);
    }

    public final int hashCode() {
        // Starts from status.hashCode() * 31 and folds each later field in, in declaration order,
        // using multiplier 31, then adds failedItems.hashCode() last. Because of this, reordering
        // the nesting changes the result.
        return this.failedItems.hashCode() + HashUtils.mixLong(this.transferDurationMillis, HashUtils.mixLong(this.transferredBytes, HashUtil.mixInt(this.skippedCount, HashUtil.mixInt(this.unchangedCount, HashUtil.mixInt(this.createdDirectoryCount, HashUtil.mixInt(this.renamedCount, HashUtil.mixInt(this.copiedCount, HashUtils.mixObject(HashUtils.mixString(this.message, HashUtil.mixInt(this.failureCount, HashUtil.mixInt(this.successCount, this.status.hashCode() * 31, 31), 31), 31), 31, this.items), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SyncExecutionSummary(status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", successCount=");
        stringBuilder.append(this.successCount);
        stringBuilder.append(", failureCount=");
        stringBuilder.append(this.failureCount);
        stringBuilder.append(", message=");
        stringBuilder.append(this.message);
        stringBuilder.append(", items=");
        stringBuilder.append(this.items);
        stringBuilder.append(", copiedCount=");
        stringBuilder.append(this.copiedCount);
        stringBuilder.append(", renamedCount=");
        stringBuilder.append(this.renamedCount);
        stringBuilder.append(", createdDirectoryCount=");
        stringBuilder.append(this.createdDirectoryCount);
        stringBuilder.append(", unchangedCount=");
        stringBuilder.append(this.unchangedCount);
        stringBuilder.append(", skippedCount=");
        stringBuilder.append(this.skippedCount);
        stringBuilder.append(", transferredBytes=");
        stringBuilder.append(this.transferredBytes);
        stringBuilder.append(", transferDurationMillis=");
        stringBuilder.append(this.transferDurationMillis);
        stringBuilder.append(", failedItems=");
        // The helper appends failedItems and the closing parenthesis, and returns the finished
        // string.
        return HashUtils.appendObjectAndClose(stringBuilder, this.failedItems, ")");
    }
}
