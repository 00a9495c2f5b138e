package unnamed;

/**
 * The kind of a drawer bookmark: the six default places (in the order they are seeded, each with
 * its own icon) and a bookmark the user adds. Stored and serialized by name.
 */
public enum BookmarkKind {
    Home,
    Image,
    Audio,
    Video,
    Document,
    Download,
    Bookmark
}
