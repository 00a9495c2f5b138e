package unnamed;

/**
 * Which sync events of a task post a notification: none, only failures and the runs that wait for
 * the user's confirmation (previews, pending deletions), or every event. Stored and serialized by
 * name.
 */
public enum NotifyLevel {
    Off,
    FailuresAndConfirmations,
    All
}
