/*
 * Immutable value describing one planned sync step: its kind, the participant and path it acts on,
 * an optional source participant and path, and the EntryInfo states expected at source and target.
 * equals, hashCode and toString each cover all seven fields, so two plans with the same data
 * behave as the same key.
 */
package unnamed;

public final class SyncPlannedOperation {

    public final SyncKind kind;

    public final String participant;

    public final String relativePath;

    /**
     * Null when built through the six-argument constructor; equals and hashCode accept null as a
     * valid value.
     */
    public final String sourceParticipant;

    public final String sourceRelativePath;

    /**
     * Either expected entry may be null; a null contributes 0 to hashCode.
     */
    public final EntryInfo expectedSource;

    public final EntryInfo expectedTarget;

    public SyncPlannedOperation(SyncKind syncKind, String participant, String relativePath, EntryInfo expectedSource, EntryInfo expectedTarget, int mask) {
        // The source path equals relativePath and no source participant is set; bit 32 of mask
        // drops expectedSource, so mask 33 gives null while mask 1 keeps it, and the other bits
        // are ignored.
        this(syncKind, participant, relativePath, null, relativePath, (mask & 32) != 0 ? null : expectedSource, expectedTarget);
    }

    public SyncPlannedOperation(SyncKind kind, String participant, String relativePath, String sourceParticipant, String sourceRelativePath, EntryInfo expectedSource, EntryInfo expectedTarget) {
        // Only these three strings are checked; kind, sourceParticipant and both EntryInfo values
        // are not, though hashCode needs a non-null kind.
        HashUtils.checkNotNull(participant, relativePath, sourceRelativePath);
        this.kind = kind;
        this.participant = participant;
        this.relativePath = relativePath;
        this.sourceParticipant = sourceParticipant;
        this.sourceRelativePath = sourceRelativePath;
        this.expectedSource = expectedSource;
        this.expectedTarget = expectedTarget;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SyncPlannedOperation)) {
            return false;
        }
        SyncPlannedOperation syncPlannedOperation = (SyncPlannedOperation) object;
        // kind is compared by reference and the rest through nullSafeEquals.
        return this.kind == syncPlannedOperation.kind && EqualityUtils.nullSafeEquals(this.participant, syncPlannedOperation.participant) && EqualityUtils.nullSafeEquals(this.relativePath, syncPlannedOperation.relativePath) && EqualityUtils.nullSafeEquals(this.sourceParticipant, syncPlannedOperation.sourceParticipant) && EqualityUtils.nullSafeEquals(this.sourceRelativePath, syncPlannedOperation.sourceRelativePath) && EqualityUtils.nullSafeEquals(this.expectedSource, syncPlannedOperation.expectedSource) && EqualityUtils.nullSafeEquals(this.expectedTarget, syncPlannedOperation.expectedTarget);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain runs over the fields in declaration order, with each null
        // contributing 0.
        int result = this.kind.hashCode() * 31;
        result = HashUtils.combine(this.participant, result, 31);
        result = HashUtils.combine(this.relativePath, result, 31);
        result = (result + (this.sourceParticipant == null ? 0 : this.sourceParticipant.hashCode())) * 31;
        result = HashUtils.combine(this.sourceRelativePath, result, 31);
        result = (result + (this.expectedSource == null ? 0 : this.expectedSource.hashCode())) * 31;
        return result + (this.expectedTarget != null ? this.expectedTarget.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncPlannedOperation(kind=");
        sb.append(this.kind);
        sb.append(", participant=");
        sb.append(this.participant);
        sb.append(", relativePath=");
        // Only the sourceRelativePath value is appended next, so this helper must leave the text
        // ending with the sourceRelativePath label.
        DescriptorHelper.appendPair(sb, this.relativePath, ", sourceParticipant=", this.sourceParticipant, ", sourceRelativePath=");
        sb.append(this.sourceRelativePath);
        sb.append(", expectedSource=");
        sb.append(this.expectedSource);
        sb.append(", expectedTarget=");
        sb.append(this.expectedTarget);
        sb.append(")");
        return sb.toString();
    }
}
