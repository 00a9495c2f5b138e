package unnamed;

/**
 * Binds a bookmark to the five placeholders of its INSERT: name, type, path, icon and sort. The
 * type is stored by its name; the icon may be null.
 */
public final class BookmarkRowBinder implements Transformer {
    public final String name;
    public final DeviceDatabaseQueries queries;
    public final BookmarkKind type;
    public final String path;
    public final String icon;
    public final long sort;

    public BookmarkRowBinder(String name, DeviceDatabaseQueries queries, BookmarkKind type, String path, String icon, long sort) {
        this.name = name;
        this.queries = queries;
        this.type = type;
        this.path = path;
        this.icon = icon;
        this.sort = sort;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        binder.bindString(0, this.name);
        binder.bindString(1, this.type.name());
        binder.bindString(2, this.path);
        binder.bindString(3, this.icon);
        binder.bindLong(4, Long.valueOf(this.sort));
        return UnitValue.INSTANCE;
    }
}
