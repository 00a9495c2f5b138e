/*
 * Runs one file operation for a child entry through an EventBatcher, and compares by value.
 * runAction maps the entry's kind to a FileOperationAction and builds a TargetConfig from the
 * entry, the caller's flag and text, and the stored participant and source. It then passes the
 * config to run.execute with the continuation. A suspended result is handed straight back; any
 * other result becomes UnitValue.INSTANCE.
 */
package unnamed;

public final class SyncRunDetailTarget {
    public final EventBatcher run;
    public final String participant;
    /**
     * When non-null, this replaces each child entry's own source in the TargetConfig; the
     * two-argument constructor leaves it null.
     */
    public final FileSimpleInfo originalSource;

    public SyncRunDetailTarget(EventBatcher run2, String participant2, FileSimpleInfo originalSource2) {
        this.run = run2;
        this.participant = participant2;
        this.originalSource = originalSource2;
    }

    public SyncRunDetailTarget(EventBatcher run2, String participant2) {
        this(run2, participant2, null);
    }

    public final Object runAction(ChildEntry childEntry, boolean flag, String text, FetchContinuation continuation) {
        FileOperationAction actionFor;
        // The choice rests on the ordinal, so the kind enum's declaration order must stay 0
        // directory, 1 copy or overwrite, 2 rename, 3 unchanged, 4 skip. Example: ordinal 1 with
        // targetExists true gives Overwrite, and with false gives Copy.
        int ordinal = childEntry.kind.ordinal();
        if (ordinal == 0) {
            actionFor = FileOperationAction.CreateDirectory;
        } else if (ordinal == 1) {
            actionFor = childEntry.targetExists ? FileOperationAction.Overwrite : FileOperationAction.Copy;
        } else if (ordinal == 2) {
            actionFor = FileOperationAction.Rename;
        } else if (ordinal == 3) {
            actionFor = FileOperationAction.Unchanged;
        } else if (ordinal == 4) {
            actionFor = FileOperationAction.Skip;
        } else {
            // Any other ordinal goes to WhenBranches.noMatch, and execute is never called.
            WhenBranches.noMatch();
            return null;
        }
        // The entry's own source is used only when no originalSource was given; 192 and the two
        // nulls are passed as they stand.
        Object a = this.run.execute(new TargetConfig(
                childEntry.path,
                flag,
                text,
                this.originalSource == null ? childEntry.source : this.originalSource,
                actionFor,
                this.participant,
                null,
                null,
                192
        ), continuation);
        if (a == CoroutineStatus.COROUTINE_SUSPENDED) {
            return a;
        }
        return UnitValue.INSTANCE;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncRunDetailTarget)) {
            return false;
        }
        SyncRunDetailTarget syncRunDetailTarget = (SyncRunDetailTarget) obj;
        if (!q26.q(this.run, syncRunDetailTarget.run)) {
            return false;
        }
        if (!q26.q(this.participant, syncRunDetailTarget.participant)) {
            return false;
        }
        if (!q26.q(this.originalSource, syncRunDetailTarget.originalSource)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // run is dereferenced here, so hashCode needs a non-null run; a null originalSource adds
        // 0.
        int hashCode = HashUtils.combine(this.participant, this.run.hashCode() * 31, 31);
        FileSimpleInfo fileEntry3 = this.originalSource;
        return hashCode + (fileEntry3 == null ? 0 : fileEntry3.hashCode());
    }

    public String toString() {
        return "SyncRunDetailTarget(run=" + this.run + ", participant=" + this.participant + ", originalSource=" + this.originalSource + ")";
    }
}
