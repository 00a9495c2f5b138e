package unnamed;

/** Text patterns of the update history. */
public final class e00 {
    private e00() {
    }

    /** The blank line between two paragraphs of a release's notes. */
    public static final ye9 a = new ye9("(\\r?\\n){2,}");
}
