/*
 * Immutable record of one sync file recovery, made of a string id, a numeric task id, a
 * fingerprint, a group id and a payload. equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class SyncFileRecoveryInfo {

    public final String id;
    public final long taskId;
    public final String fingerprint;
    public final String groupId;
    public final String payload;

    /**
     * The constructor takes taskId before id, which differs from the field order.
     */
    public SyncFileRecoveryInfo(long taskId, String id, String fingerprint,
                                String groupId,
                                String payload) {
        // Null strings fail here with a NullPointerException, so hashCode can call each field's
        // hashCode directly.
        id.getClass();
        fingerprint.getClass();
        groupId.getClass();
        payload.getClass();
        this.id = id;
        this.taskId = taskId;
        this.fingerprint = fingerprint;
        this.groupId = groupId;
        this.payload = payload;
    }

    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncFileRecoveryInfo)) {
            return false;
        }
        SyncFileRecoveryInfo recoveryinfo = (SyncFileRecoveryInfo) obj;
        if (!Objects2.nullSafeEquals(this.id, recoveryinfo.id)) {
            return false;
        }
        if (this.taskId != recoveryinfo.taskId) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.fingerprint, recoveryinfo.fingerprint)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.groupId, recoveryinfo.groupId)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.payload, recoveryinfo.payload)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes ((((id * 31 + taskHash) * 31 + fingerprint) * 31 + groupId) * 31) + payload, so
        // every field shifts the hash and the order of fields matters.
        int i = this.id.hashCode();
        return this.payload.hashCode() +
                ((this.groupId.hashCode() + ((this.fingerprint.hashCode() +
                        (i * 31 + Long.hashCode(this.taskId)) * 31) * 31) * 31));
    }

    public String toString() {
        // The label reads SyncFileRecovery, not the class name.
        return "SyncFileRecovery(id=" + this.id + ", taskId=" + this.taskId
                + ", fingerprint=" + this.fingerprint + ", groupId=" + this.groupId
                + ", payload=" + this.payload + ")";
    }
}
