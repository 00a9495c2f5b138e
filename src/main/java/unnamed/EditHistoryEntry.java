package unnamed;

/**
 * One recorded edit of the file editor's undo history. The editor state only holds and compares
 * its list; no editor path here records edits, so it has no members yet.
 */
public final class EditHistoryEntry {
}
