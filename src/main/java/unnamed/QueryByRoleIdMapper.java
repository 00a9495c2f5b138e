package unnamed;

import kotlin.jvm.functions.Function9;

/**
 * Builds a permission row of a role lookup, in the order of the QueryByRoleId constructor; every
 * value may be null.
 */
public final class QueryByRoleIdMapper implements Function9 {
    public static final QueryByRoleIdMapper INSTANCE = new QueryByRoleIdMapper();

    private QueryByRoleIdMapper() {
    }

    @Override
    public final Object invoke(Object id, Object path, Object useAll, Object read, Object write, Object remove, Object rename, Object sortOrder, Object comment) {
        return new QueryByRoleId((Long) id, (String) path, (Boolean) useAll, (Boolean) read, (Boolean) write, (Boolean) remove, (Boolean) rename, (Long) sortOrder, (String) comment);
    }
}
