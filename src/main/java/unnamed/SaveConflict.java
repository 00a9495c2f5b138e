package unnamed;

/**
 * A save that found the open file changed since it was read. The editor state only holds and
 * compares it; no editor path here raises one, so it has no members yet.
 */
public final class SaveConflict {
}
