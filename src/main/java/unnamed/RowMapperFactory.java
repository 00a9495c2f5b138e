package unnamed;

/**
 * Turns the cursor's current row into a value, chosen by kind. Kind 0 reads a role with the
 * number of its permissions: id, name, comment, sortOrder, roleCount.
 */
public final class RowMapperFactory implements Transformer {
    public final int kind;

    public RowMapperFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object input) {
        CursorReader cursor = (CursorReader) input;
        switch (this.kind) {
            default:
                return new DeviceRoleWithCount(cursor.getLong(0).longValue(), cursor.getString(1), cursor.getString(2), cursor.getLong(3).longValue(), cursor.getLong(4).longValue());
        }
    }
}
