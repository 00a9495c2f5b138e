package unnamed;

/**
 * The state of a sync task's run: idle, waiting or running, the outcome of a finished run, or one
 * of the two states that wait for the user (a preview to review, deletions to confirm). Stored
 * and serialized by name.
 */
public enum SyncRunStatus {
    Idle,
    Queued,
    Running,
    Success,
    PartialSuccess,
    Failure,
    Canceled,
    Interrupted,
    PreviewRequired,
    PendingDeletions
}
