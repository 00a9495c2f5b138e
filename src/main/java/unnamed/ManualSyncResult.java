/*
 * Value holding the result of a manual sync: the items that succeeded, a map of failures, and
 * whether changes were uploaded. Equality, hashing and text output are all based on these three
 * values.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ManualSyncResult {

    public final Set succeeded;
    public final Map failed;
    public final boolean hasUploadedChanges;

    public ManualSyncResult(Set set, Map map, boolean z) {
        // A null set or map throws here, before any field is assigned.
        set.getClass();
        map.getClass();
        this.succeeded = set;
        this.failed = map;
        this.hasUploadedChanges = z;
    }

    public ManualSyncResult(int i, Map map, Set set) {
        // Bit 1 of i selects an empty set and bit 2 an empty map. hasUploadedChanges is true only
        // when the chosen set is non-empty. Example: i = 3 gives an empty set, an empty map and
        // false, while i = 0 with a two-item set gives true.
        this((i & 1) != 0 ? Disconnected.EMPTY_SET : set, (i & 2) != 0 ? EmptyMaps.EMPTY_MAP : map, !((i & 1) != 0 ? Disconnected.EMPTY_SET : set).isEmpty());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualSyncResult)) {
            return false;
        }
        ManualSyncResult other = (ManualSyncResult) obj;
        if (!ColorUtils.nullSafeEquals(this.succeeded, other.succeeded)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.failed, other.failed)) {
            return false;
        }
        if (this.hasUploadedChanges == other.hasUploadedChanges) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The set's hash times 31 is combined with the map, then the hash of the boolean is added.
        // This uses the same three fields that equals compares.
        return HashUtils.combine(this.succeeded.hashCode() * 31, 31, this.failed) + Boolean.hashCode(this.hasUploadedChanges);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ManualSyncResult(succeeded=");
        sb.append(this.succeeded);
        sb.append(", failed=");
        sb.append(this.failed);
        sb.append(", hasUploadedChanges=");
        return Strings.m(")", sb, this.hasUploadedChanges);
    }
}
