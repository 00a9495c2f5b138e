package unnamed;

/**
 * An enumeration of the kinds of things Paths can refer to.
 */
public enum PathKind {
    /**
     * Only two kinds: a path is either a File or a Directory.
     */
    File,
    Directory
}
