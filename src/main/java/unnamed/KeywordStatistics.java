package unnamed;

/**
 * Counts of searched keywords over the open file. The editor state only holds and compares it; no
 * editor path here counts keywords, so it has no members yet.
 */
public final class KeywordStatistics {
}
