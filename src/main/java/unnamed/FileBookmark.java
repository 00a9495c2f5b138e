package unnamed;

/**
 * One row of the FileBookmark table.
 */
public final class FileBookmark {
    public final long id;
    public final String name;
    public final BookmarkKind type;
    public final String path;
    public final String icon;
    public final long sortOrder;
    public final SourceType protocol;
    public final String sourceId;
    public final long createdAt;
    public final long updatedAt;

    public FileBookmark(long id, String name, BookmarkKind type, String path, String icon, long sortOrder, SourceType protocol, String sourceId, long createdAt, long updatedAt) {
        name.getClass();
        type.getClass();
        path.getClass();
        protocol.getClass();
        sourceId.getClass();
        this.id = id;
        this.name = name;
        this.type = type;
        this.path = path;
        this.icon = icon;
        this.sortOrder = sortOrder;
        this.protocol = protocol;
        this.sourceId = sourceId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final String toString() {
        return "FileBookmark(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", path=" + this.path + ", icon=" + this.icon + ", sort=" + this.sortOrder + ", protocol=" + this.protocol + ", sourceId=" + this.sourceId + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
