package unnamed;

/** The kind of one planned sync step (SyncPlannedOperation.kind). */
public enum SyncKind {
    ConflictCopy,
    CleanEmptyDirectory
}
