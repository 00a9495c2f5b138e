package unnamed;

/**
 * One past search of the file editor. The editor state only holds and compares its list; no editor
 * path here records searches, so it has no members yet.
 */
public final class SearchHistoryEntry {
}
