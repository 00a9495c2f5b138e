package unnamed;

/** Text patterns of the update history. */
public final class ReleaseNotesPatterns {
    private ReleaseNotesPatterns() {
    }

    /** The blank line between two paragraphs of a release's notes. */
    public static final ye9 PARAGRAPH_BREAK = new ye9("(\\r?\\n){2,}");
}
