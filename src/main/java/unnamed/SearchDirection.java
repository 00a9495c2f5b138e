package unnamed;

/**
 * The direction the file editor's search runs from the caret: Forward is declared first, so the
 * segmented options list it first.
 */
public enum SearchDirection {
    Forward,
    Backward
}
