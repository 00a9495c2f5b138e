/*
 * Serializable record of a sync baseline: a relative path, two maps named participants and
 * backupCopies, and an optional selected source reference. The public constructor requires the
 * path and both maps to be non-null, while the mask-based constructor fills defaults for absent
 * optional fields. Equality compares all four fields, and the hash folds them in the same order.
 */
package unnamed;

import java.util.Map;

@lba
public final class SyncBaseline {
    public static final SyncBaselineCompanion Companion = new SyncBaselineCompanion();
    public final Map participants;

    public final Map backupCopies;

    public final String relativePath;

    public final StorageReference selectedSourceReference;

    /**
     * Four slots that are non-null only at positions 1 and 2, each a lazy value created in
     * PUBLICATION mode from ValueFactory codes 9 and 10.
     */
    public static final LazyValue[] serializers = {null, b8d.J(InitializationMode.PUBLICATION, new ValueFactory(9)), b8d.J(InitializationMode.PUBLICATION, new ValueFactory(10)), null};

    public SyncBaseline(String relativePath, Map participants, Map backupCopies, StorageReference storageReference) {
        // Each getClass() call throws NullPointerException for a null path or map; only the
        // reference may be null.
        relativePath.getClass();
        participants.getClass();
        backupCopies.getClass();
        this.relativePath = relativePath;
        this.participants = participants;
        this.backupCopies = backupCopies;
        this.selectedSourceReference = storageReference;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncBaseline)) {
            return false;
        }
        SyncBaseline other = (SyncBaseline) obj;
        // Fields are compared one at a time, returning false at the first mismatch.
        if (!ColorUtils.nullSafeEquals(this.relativePath, other.relativePath)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.participants, other.participants)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.backupCopies, other.backupCopies)) {
            return false;
        }
        return ColorUtils.nullSafeEquals(this.selectedSourceReference, other.selectedSourceReference);
    }

    public int hashCode() {
        // The path's hash times 31 is combined with participants and then backupCopies; the
        // reference's hash, or 0 when it is null, is added last.
        int combineMap = HashUtils.combineMap(HashUtils.combineMap(this.relativePath.hashCode() * 31, 31, this.participants), 31, this.backupCopies);
        StorageReference storageReference = this.selectedSourceReference;
        return combineMap + (storageReference == null ? 0 : storageReference.hashCode());
    }

    public String toString() {
        return "SyncBaseline(relativePath=" + this.relativePath + ", participants=" + this.participants + ", backupCopies=" + this.backupCopies + ", selectedSourceReference=" + this.selectedSourceReference + ")";
    }

    /**
     * Deserialization constructor. Bits 1 and 2 (path, participants) are required, so mask 3
     * passes and mask 1 fails. If bit 4 is absent backupCopies falls back to EmptyMaps.c, and if bit 8
     * is absent the reference is null.
     */
    public SyncBaseline(int i, String str, Map map, Map map2, StorageReference storageReference) {
        if (3 != (i & 3)) {
            hs6.t(i, 3, SyncBaselineSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.relativePath = str;
        this.participants = map;
        if ((i & 4) == 0) {
            this.backupCopies = EmptyMaps.c;
        } else {
            this.backupCopies = map2;
        }
        if ((i & 8) == 0) {
            this.selectedSourceReference = null;
        } else {
            this.selectedSourceReference = storageReference;
        }
    }
}
