/*
 * Immutable record of a copy request: its id and destination, the prepared batch, a status, the
 * resulting path, task keys, an error, an optional held lease with a flag, and a preparation task
 * key. copy$default derives a changed copy from a bitmask, and equals, hashCode and toString cover
 * all ten fields.
 */
package unnamed;

import java.util.List;

public final class FileDropCopyRequest {
    public final String id;
    public final CopyDestination destination;
    public final PreparedExternalFileBatch batch;
    public final TaskState status;
    public final String actualPath;
    public final List taskKeys;
    public final String error;
    public final CacheCleanupTask heldLease;
    public final boolean holdsBatchReference;
    public final long preparationTaskKey;

    public FileDropCopyRequest(String id, CopyDestination destination, PreparedExternalFileBatch batch, TaskState status, String actualPath, List taskKeys, String error, CacheCleanupTask heldLease, boolean holdsBatchReference, long preparationTaskKey) {
        // status and taskKeys are required, since getClass() on null throws NullPointerException.
        // batch, actualPath, error and heldLease may be null; equals and hashCode handle those
        // cases.
        status.getClass();
        taskKeys.getClass();
        this.id = id;
        this.destination = destination;
        this.batch = batch;
        this.status = status;
        this.actualPath = actualPath;
        this.taskKeys = taskKeys;
        this.error = error;
        this.heldLease = heldLease;
        this.holdsBatchReference = holdsBatchReference;
        this.preparationTaskKey = preparationTaskKey;
    }

    /**
     * A set mask bit keeps the original's value and a clear bit takes the argument. id,
     * destination and preparationTaskKey always come from original.
     */
    public static FileDropCopyRequest copy$default(FileDropCopyRequest original, PreparedExternalFileBatch batch, TaskState status, String actualPath, List taskKeys, String error, int mask) {
        String id = original.id;
        CopyDestination destination = original.destination;
        if ((mask & 4) != 0) {
            batch = original.batch;
        }

        if ((mask & 8) != 0) {
            status = original.status;
        }

        if ((mask & 16) != 0) {
            actualPath = original.actualPath;
        }

        if ((mask & 32) != 0) {
            taskKeys = original.taskKeys;
        }

        if ((mask & 64) != 0) {
            error = original.error;
        }

        // heldLease and holdsBatchReference have no argument. A clear bit 128 drops the lease to
        // null, and a clear bit 256 resets the flag to true. For example, mask 396 (4+8+128+256)
        // keeps batch, status, lease and flag, and takes actualPath, taskKeys and error from the
        // arguments.
        CacheCleanupTask heldLease = (mask & 128) != 0 ? original.heldLease : null;
        boolean holdsBatchReference = (mask & 256) != 0 ? original.holdsBatchReference : true;
        long preparationTaskKey = original.preparationTaskKey;
        original.getClass();
        // The merged status and taskKeys are checked against the same non-null rule the
        // constructor enforces.
        status.getClass();
        taskKeys.getClass();
        return new FileDropCopyRequest(
            id,
            destination,
            batch,
            status,
            actualPath,
            taskKeys,
            error,
            heldLease,
            holdsBatchReference,
            preparationTaskKey
         );
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FileDropCopyRequest) {
                FileDropCopyRequest request = (FileDropCopyRequest)other;
                if (this.id.equals(request.id)) {
                    if (this.destination.equals(request.destination)) {
                        if (q26.q(this.batch, request.batch)) {
                            // status is compared by reference and the nullable fields through
                            // q26.q. holdsBatchReference and preparationTaskKey are compared by
                            // value.
                            if (this.status == request.status) {
                                if (q26.q(this.actualPath, request.actualPath)) {
                                    if (q26.q(this.taskKeys, request.taskKeys)) {
                                        if (q26.q(this.error, request.error)) {
                                            if (q26.q(this.heldLease, request.heldLease)) {
                                                if (this.holdsBatchReference == request.holdsBatchReference) {
                                                    if (this.preparationTaskKey == request.preparationTaskKey) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Standard 31-multiplier chain in field order, with null fields contributing 0. HashUtils
        // folds in taskKeys and holdsBatchReference, and preparationTaskKey is added last without
        // a multiplier.
        int idHash = this.id.hashCode() * 31;
        int destinationHash = (this.destination.hashCode() + idHash) * 31;
        PreparedExternalFileBatch batch = this.batch;
        int batchHash = (destinationHash + (batch == null ? 0 : batch.hashCode())) * 31;
        int statusHash = (this.status.hashCode() + batchHash) * 31;
        String actualPath = this.actualPath;
        int taskKeysHash = HashUtils.mixHash((statusHash + (actualPath == null ? 0 : actualPath.hashCode())) * 31, 31, this.taskKeys);
        String error = this.error;
        int errorHash = (taskKeysHash + (error == null ? 0 : error.hashCode())) * 31;
        CacheCleanupTask heldLease = this.heldLease;
        int referenceHash = HashUtils.mixBooleanHash((errorHash + (heldLease != null ? heldLease.hashCode() : 0)) * 31, 31, this.holdsBatchReference);
        return Long.hashCode(this.preparationTaskKey) + referenceHash;
    }

    public final String toString() {
        // Lists all ten fields in declaration order, with null fields printed as "null".
        return "FileDropCopyRequest(id="
            + this.id
            + ", destination="
            + this.destination
            + ", batch="
            + this.batch
            + ", status="
            + this.status
            + ", actualPath="
            + this.actualPath
            + ", taskKeys="
            + this.taskKeys
            + ", error="
            + this.error
            + ", heldLease="
            + this.heldLease
            + ", holdsBatchReference="
            + this.holdsBatchReference
            + ", preparationTaskKey="
            + this.preparationTaskKey
            + ")";
    }
}
