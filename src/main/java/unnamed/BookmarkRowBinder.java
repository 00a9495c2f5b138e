package unnamed;

/**
 * Binds a bookmark to the five placeholders of its INSERT: name, type, path, icon and sort. The
 * type is stored by its name; the icon may be null. An UPDATE also binds the row's id sixth.
 */
public final class BookmarkRowBinder implements Transformer {
    public final String name;
    public final DeviceDatabaseQueries queries;
    public final BookmarkKind type;
    public final String path;
    public final String icon;
    public final long sort;
    // The row an UPDATE changes, bound after the sort; null for an INSERT
    public final Long id;

    public BookmarkRowBinder(String name, DeviceDatabaseQueries queries, BookmarkKind type, String path, String icon, long sort) {
        this.name = name;
        this.queries = queries;
        this.type = type;
        this.path = path;
        this.icon = icon;
        this.sort = sort;
        this.id = null;
    }

    public BookmarkRowBinder(String name, DeviceDatabaseQueries queries, BookmarkKind type, String path, String icon, long sort, long id) {
        this.name = name;
        this.queries = queries;
        this.type = type;
        this.path = path;
        this.icon = icon;
        this.sort = sort;
        this.id = id;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        binder.bindString(0, this.name);
        binder.bindString(1, this.type.name());
        binder.bindString(2, this.path);
        binder.bindString(3, this.icon);
        binder.bindLong(4, Long.valueOf(this.sort));
        if (this.id != null) {
            binder.bindLong(5, this.id);
        }
        return UnitValue.INSTANCE;
    }
}
