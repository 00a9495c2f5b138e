/*
 * Immutable record of an action, a participant and relative path, an optional source participant
 * and source path, a size and a conflict flag. Equality, hashing and text cover all seven fields
 * in the same order.
 */
package unnamed;

public final class SyncPreviewItem {
    public final FilterResult action;
    public final String participant;
    public final String relativePath;
    public final String sourceParticipant;
    public final String sourceRelativePath;
    public final long size;
    public final boolean conflict;

    public SyncPreviewItem(FilterResult pendingAction, String targetRootPath, String remoteRelativePath, long size, boolean conflict, int mask) {
        // Shorter constructor: no source participant, the source path equal to the relative path,
        // and bit 32 of mask forcing size to 0; e.g. size 512 with mask 32 stores 0, with mask 0
        // stores 512.
        this(pendingAction, targetRootPath, remoteRelativePath, null, remoteRelativePath, (mask & 32) != 0 ? 0 : size, conflict);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncPreviewItem)) {
            return false;
        }
        SyncPreviewItem syncPreviewItem = (SyncPreviewItem) obj;
        // action is compared by identity with !=, not by equals.
        if (this.action != syncPreviewItem.action) {
            return false;
        }
        if (!ColorUtils.areEqual(this.participant, syncPreviewItem.participant)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.relativePath, syncPreviewItem.relativePath)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.sourceParticipant, syncPreviewItem.sourceParticipant)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.sourceRelativePath, syncPreviewItem.sourceRelativePath)) {
            return false;
        }
        if (this.size != syncPreviewItem.size) {
            return false;
        }
        return this.conflict == syncPreviewItem.conflict;
    }

    public final int hashCode() {
        int hash = this.action.hashCode() * 31;
        int hash2 = HashUtils.mixString(this.participant, hash, 31);
        int hash3 = HashUtils.mixString(this.relativePath, hash2, 31);
        String sourceParticipant = this.sourceParticipant;
        // A null sourceParticipant adds 0 before the multiply by 31.
        int hash4 = (hash3 + (sourceParticipant == null ? 0 : sourceParticipant.hashCode())) * 31;
        int hash5 = HashUtils.mixString(this.sourceRelativePath, hash4, 31);
        int hash6 = HashUtils.mixLong(this.size, hash5, 31);
        // The conflict hash is added last, without a further multiply.
        return Boolean.hashCode(this.conflict) + hash6;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SyncPreviewItem(action=");
        builder.append(this.action);
        builder.append(", participant=");
        builder.append(this.participant);
        builder.append(", relativePath=");
        DescriptorHelper.appendTwoFields(builder, this.relativePath, ", sourceParticipant=", this.sourceParticipant, ", sourceRelativePath=");
        BuilderHelper.appendStringAndLong(builder, this.sourceRelativePath, ", size=", this.size);
        builder.append(", conflict=");
        builder.append(this.conflict);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores arguments as given; sourceParticipant is the one text field not passed to
     * HashUtils.checkNotNull.
     */
    public SyncPreviewItem(FilterResult filterResult, String participant, String relativePath, String sourceParticipant, String sourceRelativePath, long size, boolean conflict) {
        HashUtils.checkNotNull(participant, relativePath, sourceRelativePath);
        this.action = filterResult;
        this.participant = participant;
        this.relativePath = relativePath;
        this.sourceParticipant = sourceParticipant;
        this.sourceRelativePath = sourceRelativePath;
        this.size = size;
        this.conflict = conflict;
    }
}
