/*
 * Groups a token, a Filter, a pending run id and a LinkedHashMap into a value type with
 * field-by-field equality, a combined hash and a readable toString.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SyncCachedPreview {
    public final String token;
    public final Filter prepared;
    public final long pendingRunId;
    public final LinkedHashMap recycleDirectoryBytes;

    static {
        int i = Filter.initMarker;
    }

    public SyncCachedPreview(String str, Filter filter, long j, LinkedHashMap linkedHashMap) {
        this.token = str;
        this.prepared = filter;
        this.pendingRunId = j;
        this.recycleDirectoryBytes = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SyncCachedPreview) {
                SyncCachedPreview other = (SyncCachedPreview) obj;
                // prepared is compared with Equality.areEqual and the other fields with equals or
                // ==; LinkedHashMap equality ignores insertion order.
                if (this.token.equals(other.token) && Equality.areEqual(this.prepared, other.prepared) && this.pendingRunId == other.pendingRunId && this.recycleDirectoryBytes.equals(other.recycleDirectoryBytes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies token's hash by 31, adds prepared's hash and multiplies by 31 again.
        // HashUtils.hashLong then folds in pendingRunId, and the map's hash is added last.
        return this.recycleDirectoryBytes.hashCode() + HashUtils.hashLong(this.pendingRunId, (this.prepared.hashCode() + this.token.hashCode() * 31) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SyncCachedPreview(token=" + this.token + ", prepared=" + this.prepared + ", pendingRunId=" + this.pendingRunId + ", recycleDirectoryBytes=" + this.recycleDirectoryBytes + ")";
    }
}
