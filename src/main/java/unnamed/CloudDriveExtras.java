/*
 * Immutable record of a cloud drive's account, root, library and connection ids plus two flags,
 * with equals, hashCode and toString over all six. One constructor fills fields from a seen-bits
 * mask and another uses a defaults mask for two of the ids. withConnectionId makes a changed copy.
 */
package unnamed;

@lba
public final class CloudDriveExtras {
    public static final CloudDriveExtrasCompanion Companion = new CloudDriveExtrasCompanion();
    public final String accountId;
    public final String rootId;
    public final String libraryId;
    public final String connectionId;
    public final boolean seafileRepoToken;
    public final boolean readOnly;

    // Deserialization constructor: fields whose bit is missing from the mask take their defaults.
    public CloudDriveExtras(int seenMask, String str, String str2, String str3, String str4, boolean z, boolean z2) {
        // Bit 1 controls accountId, and so on up to bit 32 for readOnly. Example: seenMask 5 keeps
        // str and str3, so rootId and connectionId become empty and both flags are false.
        accountId = (seenMask & 1) == 0 ? "" : str;
        rootId = (seenMask & 2) == 0 ? "" : str2;
        libraryId = (seenMask & 4) == 0 ? "" : str3;
        connectionId = (seenMask & 8) == 0 ? "" : str4;
        seafileRepoToken = (seenMask & 16) == 0 ? false : z;
        readOnly = (seenMask & 32) == 0 ? false : z2;
    }

    public CloudDriveExtras(String str, String str2, String str3, String str4, boolean z, boolean z2) {
        accountId = str;
        rootId = str2;
        libraryId = str3;
        connectionId = str4;
        seafileRepoToken = z;
        readOnly = z2;
    }

    /**
     * Each set bit picks an empty string over the argument: bit 1 for accountId and bit 4 for
     * libraryId. rootId and connectionId are always empty and both flags false. Example:
     * defaultsMask 4 keeps str but empties libraryId.
     */
    public CloudDriveExtras(int defaultsMask, String str, String str3) {
        this((defaultsMask & 1) != 0 ? "" : str, "", (defaultsMask & 4) != 0 ? "" : str3, "", false, false);
    }

    /**
     * Leaves extras unchanged and returns a new instance that differs only in connectionId.
     */
    public static CloudDriveExtras withConnectionId(CloudDriveExtras extras, String connectionId) {
        return new CloudDriveExtras(extras.accountId, extras.rootId, extras.libraryId, connectionId, extras.seafileRepoToken, extras.readOnly);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CloudDriveExtras)) return false;
        CloudDriveExtras that = (CloudDriveExtras) other;
        return UNSAFE.nullSafeEquals(accountId, that.accountId) && UNSAFE.nullSafeEquals(rootId, that.rootId) && UNSAFE.nullSafeEquals(libraryId, that.libraryId) && UNSAFE.nullSafeEquals(connectionId, that.connectionId) && seafileRepoToken == that.seafileRepoToken && readOnly == that.readOnly;
    }

    /**
     * Calls hashCode on all four strings, so none of them may be null.
     */
    public int hashCode() {
        int result = accountId.hashCode();
        result = 31 * result + rootId.hashCode();
        result = 31 * result + libraryId.hashCode();
        result = 31 * result + connectionId.hashCode();
        result = 31 * result + Boolean.hashCode(seafileRepoToken);
        result = 31 * result + Boolean.hashCode(readOnly);
        return result;
    }

    public String toString() {
        return "CloudDriveExtras(accountId=" + accountId + ", rootId=" + rootId + ", libraryId=" + libraryId + ", connectionId=" + connectionId + ", seafileRepoToken=" + seafileRepoToken + ", readOnly=" + readOnly + ")";
    }
}
