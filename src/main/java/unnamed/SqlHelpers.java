package unnamed;

/**
 * Row readers and statement binders of the database queries; the same helpers as CursorValues.
 */
public final class SqlHelpers {
    private SqlHelpers() {
    }

    public static Long requireLong(CursorReader cursor, int column) {
        return CursorValues.requireLong(cursor, column);
    }

    public static String requireThenGetString(Object previous, CursorReader cursor, int column) {
        return CursorValues.nextString(previous, cursor, column);
    }

    public static void bindLong(ColumnBinder binder, Long value, int index) {
        CursorValues.bindLong(binder, value, index);
    }
}
