package unnamed;

import kotlin.jvm.functions.Function10;

/**
 * Builds a FileBookmark row from its ten columns in table order.
 */
public final class BookmarkSchema implements Function10 {
    public static final BookmarkSchema INSTANCE = new BookmarkSchema();

    private BookmarkSchema() {
    }

    @Override
    public final Object invoke(Object id, Object name, Object type, Object path, Object icon, Object sort, Object protocol, Object sourceId, Object createdAt, Object updatedAt) {
        return new FileBookmark(((Long) id).longValue(), (String) name, (BookmarkKind) type, (String) path, (String) icon, ((Long) sort).longValue(), (SourceType) protocol, (String) sourceId, ((Long) createdAt).longValue(), ((Long) updatedAt).longValue());
    }
}
