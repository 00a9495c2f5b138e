/*
 * Serializable record of a source entry, a relative path and a target entry, with value equality
 * over all three fields. The four-argument constructor works with SyncBackupCopySerializer's
 * descriptor and checks a presence mask first. The three-argument constructor assigns the fields
 * directly.
 */
package unnamed;

@lba
public final class SyncBackupCopy {
    public static final SyncBackupCopyCompanion Companion = new SyncBackupCopyCompanion();
    public final EntryInfo source;
    public final String relativePath;
    public final EntryInfo target;

    public SyncBackupCopy(int i, EntryInfo entryInfo, String str, EntryInfo entryInfo2) {
        // All of bits 0 to 2 of i must be set: i = 7 or 15 passes, but 5 does not. A failing mask
        // is passed to hs6.t along with 7 and the serializer descriptor.
        if (7 != (i & 7)) {
            hs6.t(i, 7, SyncBackupCopySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.source = entryInfo;
        this.relativePath = str;
        this.target = entryInfo2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncBackupCopy)) {
            return false;
        }
        SyncBackupCopy syncBackupCopy = (SyncBackupCopy) obj;
        // q26.q compares each of the three fields pairwise, in declaration order.
        return q26.q(this.source, syncBackupCopy.source) && q26.q(this.relativePath, syncBackupCopy.relativePath) && q26.q(this.target, syncBackupCopy.target);
    }

    @Override
    public final int hashCode() {
        // Seeds with 31 times the source hash, folds in relativePath through HashUtils.accumulate
        // with multiplier 31, then adds the target hash.
        int i = HashUtils.accumulate(this.relativePath, this.source.hashCode() * 31, 31);
        return this.target.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "SyncBackupCopy(source=" + this.source + ", relativePath=" + this.relativePath + ", target=" + this.target + ")";
    }

    public SyncBackupCopy(EntryInfo entryInfo, String str, EntryInfo entryInfo2) {
        this.source = entryInfo;
        this.relativePath = str;
        this.target = entryInfo2;
    }
}
