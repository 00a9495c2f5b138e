package unnamed;

/** A notification row as the mark-read batch reads it: whether it is flagged (read). */
public interface Navigator {
    boolean isFlagged();
}
